// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StemBlock extends Block {
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

	public StemBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
	protected boolean mayPlaceOn(BlockState ground, BlockGetter level, BlockPos pos) { return ground.is(Blocks.FARMLAND); }
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (state.getValue(AGE) < 7 && CropBlock.grows(level, pos, random)) level.setBlock(pos, state.setValue(AGE, state.getValue(AGE) + 1), UPDATE_CLIENTS);
	}
}
