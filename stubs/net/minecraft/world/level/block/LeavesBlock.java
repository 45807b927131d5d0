// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Only PERSISTENT; Minecraft's leaves also have DISTANCE and WATERLOGGED.
 */
public class LeavesBlock extends Block {
	public static final BooleanProperty PERSISTENT = BooleanProperty.create("persistent");

	public LeavesBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(PERSISTENT, false)); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(PERSISTENT); }
}
