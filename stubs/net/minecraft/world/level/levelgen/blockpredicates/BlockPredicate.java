// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.blockpredicates;

import net.minecraft.core.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * Tests against any BlockGetter, while Minecraft's BlockPredicate tests against a WorldGenLevel.
 */
public interface BlockPredicate extends BiPredicate<BlockGetter, BlockPos> {
	static BlockPredicate allOf(BlockPredicate... all) { return (level, pos) -> List.of(all).stream().allMatch(p -> p.test(level, pos)); }
	static BlockPredicate matchesBlocks(Block... blocks) { return (level, pos) -> List.of(blocks).contains(level.getBlockState(pos).getBlock()); }
	static BlockPredicate matchesTag(Direction offset, TagKey<Block> tag) { return (level, pos) -> level.getBlockState(pos.relative(offset)).is(tag); }
}
