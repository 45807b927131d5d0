// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }

	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		// Only air counts as free here; Minecraft also replaces replaceable blocks and checks
		// placement.
		if (!level.getBlockState(pos).isAir()) pos = pos.relative(context.getClickedFace());
		if (!level.getBlockState(pos).isAir()) return InteractionResult.FAIL;
		level.setBlockAndUpdate(pos, block.defaultBlockState());
		context.getItemInHand().consume(1, context.getPlayer());
		return InteractionResult.SUCCESS;
	}
}
