// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;

public interface DynamicOps<T> {
	T fromJava(Object value);
	Object toJava(T value);
}
