// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

public record DataResult<R>(R value, String message) {
	public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
	public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }
	public boolean isSuccess() { return message == null; }
	public boolean isError() { return message != null; }
	public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }
	public Optional<Error<R>> error() { return isError() ? Optional.of(new Error<>(message)) : Optional.empty(); }
	public R getOrThrow() { if (isError()) throw new IllegalStateException(message); return value; }
	public record Error<R>(String message) {}
}
