// Stand-in for Minecraft 26.1.
package net.minecraft.world.attribute;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import java.util.function.BiFunction;

public record EnvironmentAttribute<T>(BiFunction<Level, BlockPos, T> valueAt) {}
