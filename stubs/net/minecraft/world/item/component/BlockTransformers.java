// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.core.component.BlockTransformer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public final class BlockTransformers {
	public static final BlockTransformer HOE = new BlockTransformer(List.of(BlockTransformer.BlockTransformData.builder(
			BlockPredicate.allOf(BlockPredicate.matchesBlocks(Blocks.DIRT, Blocks.GRASS_BLOCK), BlockPredicate.matchesTag(Direction.UP, BlockTags.AIR)),
			Blocks.FARMLAND).sound(SoundEvents.HOE_TILL).disallowedFaces(List.of(Direction.DOWN)).build()));
}
