// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public interface Codec<A> {
	// Stand-in core: plain Java values (Map, List, Number, String, Boolean).
	Object write(A value);
	A read(Object value);
	/**
	 * ops is ignored here, unlike DataFixerUpper, where it picks the output format; instead the
	 * plain Java value from write is cast to T.
	 */
	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		try { return DataResult.success((T) write(input)); } catch (RuntimeException e) { return DataResult.error(e::getMessage); }
	}
	/**
	 * ops is ignored here as well, so input must already be plain Java values.
	 */
	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		try { return DataResult.success(read(input)); } catch (RuntimeException e) { return DataResult.error(e::getMessage); }
	}
	static <A> Codec<A> of(Function<A, Object> writer, Function<Object, A> reader) {
		return new Codec<>() {
			public Object write(A v) { return writer.apply(Objects.requireNonNull(v, "null value")); }
			public A read(Object v) { return reader.apply(v); }
		};
	}
	static <T> T as(Class<T> type, Object v) {
		if (!type.isInstance(v)) throw new IllegalArgumentException("Not a " + type.getSimpleName() + ": " + v);
		return (T) v;
	}
	Codec<Integer> INT = of(v -> v, v -> as(Number.class, v).intValue());
	Codec<Long> LONG = of(v -> v, v -> as(Number.class, v).longValue());
	Codec<Boolean> BOOL = of(v -> v, v -> as(Boolean.class, v));
	Codec<String> STRING = of(v -> v, v -> as(String.class, v));
	static Codec<Integer> intRange(int min, int max) {
		Function<Integer, Integer> check = v -> {
			if (v < min || v > max) throw new IllegalArgumentException(v + " outside [" + min + ":" + max + "]");
			return v;
		};
		return INT.xmap(check, check);
	}
	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
		return of(map -> {
			Map<Object, Object> out = new LinkedHashMap<>();
			map.forEach((k, v) -> out.put(keys.write(k), values.write(v)));
			return out;
		}, in -> {
			Map<K, V> out = new LinkedHashMap<>();
			as(Map.class, in).forEach((k, v) -> out.put(keys.read(k), values.read(v)));
			return Collections.unmodifiableMap(out);
		});
	}
	default Codec<List<A>> listOf() { return of(list -> list.stream().map(this::write).toList(), in -> as(List.class, in).stream().map(this::read).toList()); }
	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(s -> write(from.apply(s)), in -> to.apply(read(in)));
	}
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>((v, m) -> m.put(name, write(v)), m -> {
			if (!m.containsKey(name)) throw new IllegalArgumentException("No key " + name);
			return read(m.get(name));
		});
	}
	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return new MapCodec<>((v, m) -> v.ifPresent(x -> m.put(name, write(x))), m -> Optional.ofNullable(m.get(name)).map(this::read));
	}
}
