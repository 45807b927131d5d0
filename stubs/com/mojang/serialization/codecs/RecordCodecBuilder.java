// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()).codec(); }
	static <O> MapCodec<O> build(List<RecordCodecBuilder> fields, Function<Object[], O> ctor) {
		return new MapCodec<>((v, m) -> fields.forEach(f -> f.field.encoder().accept(f.getter.apply(v), m)),
				m -> ctor.apply(fields.stream().map(f -> f.field.decoder().apply(m)).toArray()));
	}
	// Only two- and four-field groups exist here, whereas DataFixerUpper offers group for one to
	// sixteen fields.
	public static final class Instance<O> {
		public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
		public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return new P4<>(a, b, c, d); }
	}
	public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
		public MapCodec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(List.of(a, b), x -> f.apply((A) x[0], (B) x[1])); }
	}
	public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
		public MapCodec<O> apply(Instance<O> i, Function4<A, B, C, D, O> f) { return build(List.of(a, b, c, d), x -> f.apply((A) x[0], (B) x[1], (C) x[2], (D) x[3])); }
	}
}
