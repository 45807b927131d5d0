// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;

import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;

/**
 * Uses plain Java maps, not DynamicOps as DataFixerUpper does.
 */
public record MapCodec<A>(BiConsumer<A, Map<String, Object>> encoder, Function<Map<?, ?>, A> decoder) {
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
	public Codec<A> codec() {
		return Codec.of(v -> {
			Map<String, Object> out = new LinkedHashMap<>();
			encoder.accept(v, out);
			return out;
		}, in -> decoder.apply(Codec.as(Map.class, in)));
	}
}
