// Stand-in for Mojang DataFixerUpper.
package com.mojang.serialization;

public interface DynamicOps<T> {}
