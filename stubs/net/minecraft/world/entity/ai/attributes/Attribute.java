// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue, double min, double max) {
	/**
	 * NaN passes through here, whereas Minecraft's ranged attributes turn NaN into the minimum.
	 */
	public double sanitizeValue(double value) { return Math.max(min, Math.min(max, value)); }
}
