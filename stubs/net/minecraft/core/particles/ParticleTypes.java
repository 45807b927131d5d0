// Stand-in for Minecraft 26.1.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final ParticleOptions END_ROD = p(), GLOW = p(), SMOKE = p(), HAPPY_VILLAGER = p(), FIREWORK = p(), FIREFLY = p(), NOTE = p(), WAX_ON = p(), CHERRY_LEAVES = p();

	private static ParticleOptions p() { return new ParticleOptions() {}; }
}
