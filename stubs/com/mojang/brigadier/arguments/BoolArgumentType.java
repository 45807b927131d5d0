// Stand-in for Mojang Brigadier.
package com.mojang.brigadier.arguments;

public final class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() { return new BoolArgumentType(); }
}
