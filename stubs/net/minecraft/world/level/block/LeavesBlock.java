// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LeavesBlock extends Block {
	public static final IntegerProperty DISTANCE = IntegerProperty.create("distance", 1, 7);
	public static final BooleanProperty PERSISTENT = BooleanProperty.create("persistent");

	public LeavesBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(DISTANCE, 7).setValue(PERSISTENT, false)); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(DISTANCE, PERSISTENT); }
}
