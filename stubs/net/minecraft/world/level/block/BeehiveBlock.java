// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Only HONEY_LEVEL; Minecraft's beehive also has FACING.
 */
public class BeehiveBlock extends Block {
	public static final IntegerProperty HONEY_LEVEL = IntegerProperty.create("honey_level", 0, 5);

	public BeehiveBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(HONEY_LEVEL); }
}
