// Stand-in for Minecraft 26.1.
package net.minecraft.util;

import java.util.*;

public class RandomSource extends Random {
	protected RandomSource(long seed) { super(seed); }
	public static RandomSource create() { return new RandomSource(new Random().nextLong()); }
	public static RandomSource create(long seed) { return new RandomSource(seed); }
}
