// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.core.BlockPos;

public record PoiRecord(BlockPos getPos) {}
