// Stand-in for Minecraft 26.1.
package net.minecraft.world.attribute;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record EnvironmentAttributeSystem(Level level) {
	public <T> T getValue(EnvironmentAttribute<T> attribute, BlockPos pos) { return attribute.valueAt().apply(level, pos); }
}
