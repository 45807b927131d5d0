// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public record DataResult<R>(R value, String message) {
	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	/**
	 * No overload takes a partial result, unlike DataFixerUpper.
	 */
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }
	public Optional<Error<R>> error() { return Optional.ofNullable(message).map(Error::new); }
	public R getOrThrow() { if (message != null) throw new IllegalStateException(message); return value; }
	public record Error<R>(String message) {}
}
