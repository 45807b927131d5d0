// Stand-in for Mojang Brigadier.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {}
