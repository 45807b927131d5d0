// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import java.util.*;

public class DispenserBlock extends Block {
	public static final EnumProperty<Direction> FACING = EnumProperty.create("facing", Direction.class);
	private static final Map<Item, DispenseItemBehavior> BEHAVIORS = new HashMap<>();

	public DispenserBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
	public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) { BEHAVIORS.put(item.asItem(), behavior); }
	// Stand-in entry: fires the stack through its registered behaviour; returns what is left.
	public static ItemStack dispenseFrom(ServerLevel level, BlockState state, BlockPos pos, ItemStack stack) {
		DispenseItemBehavior behavior = BEHAVIORS.get(stack.getItem());
		// With no registered behaviour the stack comes back untouched; Minecraft falls back to
		// ejecting the item.
		return behavior == null ? stack : behavior.dispense(new BlockSource(level, pos, state), stack);
	}
}
