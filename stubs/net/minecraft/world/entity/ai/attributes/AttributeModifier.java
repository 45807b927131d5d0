// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public record AttributeModifier(Identifier id, double amount, Operation operation) {
	/**
	 * Minecraft also has ADD_VALUE and ADD_MULTIPLIED_BASE.
	 */
	public enum Operation { ADD_MULTIPLIED_TOTAL }
}
