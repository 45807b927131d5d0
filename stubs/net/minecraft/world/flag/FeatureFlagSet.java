// Stand-in for Minecraft 26.1.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
	public static FeatureFlagSet of() { return new FeatureFlagSet(); }
}
