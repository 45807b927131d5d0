// Stand-in for Fabric API.
package net.fabricmc.fabric.api.registry;

import java.util.function.Predicate;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class TillableBlockRegistry {
	public static void register(Block input, Predicate<UseOnContext> usagePredicate, BlockState tilled) {
		HoeItem.TILLABLES.put(input, new HoeItem.Tillable(usagePredicate, tilled));
	}
}
