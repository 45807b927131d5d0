// Stand-in for Mojang Brigadier.
package com.mojang.brigadier.arguments;

/**
 * Only holds the bounds; nothing here parses input as Brigadier does.
 */
public record IntegerArgumentType(int getMinimum, int getMaximum) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
}
