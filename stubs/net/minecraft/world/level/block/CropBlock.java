// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

	public CropBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
	protected boolean mayPlaceOn(BlockState ground, BlockGetter level, BlockPos pos) { return ground.is(Blocks.FARMLAND); }
	protected boolean isRandomlyTicking(BlockState state) { return state.getValue(AGE) < 7; }
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { grow(state, level, pos, random); }
	// Stand-in growth odds: speed 1, plus 1 on dry or 3 on moist farmland (no neighbours or light).
	static void grow(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		BlockState ground = level.getBlockState(pos.below());
		float speed = !(ground.getBlock() instanceof FarmlandBlock) ? 1 : ground.getValue(FarmlandBlock.MOISTURE) > 0 ? 4 : 2;
		int age = state.getValue(AGE);
		if (age < 7 && random.nextInt((int) (25.0F / speed) + 1) == 0) level.setBlockAndUpdate(pos, state.setValue(AGE, age + 1));
	}
}
