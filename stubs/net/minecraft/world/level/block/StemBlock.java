// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.*;

public class StemBlock extends Block {
	public StemBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(CropBlock.AGE); }
	protected boolean mayPlaceOn(BlockState ground, BlockGetter level, BlockPos pos) { return ground.is(Blocks.FARMLAND); }
	/**
	 * Only ages; Minecraft's ripe stem grows its fruit alongside.
	 */
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { CropBlock.grow(state, level, pos, random); }
}
