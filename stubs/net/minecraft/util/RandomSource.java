// Stand-in for Minecraft 26.1.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random;

	protected RandomSource(long seed) { random = new Random(seed); }
	public static RandomSource create() { return new RandomSource(new Random().nextLong()); }
	public static RandomSource create(long seed) { return new RandomSource(seed); }
	public int nextInt(int bound) { return random.nextInt(bound); }
	public long nextLong() { return random.nextLong(); }
	public boolean nextBoolean() { return random.nextBoolean(); }
	public float nextFloat() { return random.nextFloat(); }
}
