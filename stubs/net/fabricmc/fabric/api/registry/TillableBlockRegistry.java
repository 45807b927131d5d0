// Stand-in for Fabric API.
package net.fabricmc.fabric.api.registry;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class TillableBlockRegistry {
	public static void register(Block input, Predicate<UseOnContext> usagePredicate, BlockState tilled) {
		HoeItem.TILLABLES.put(input, new HoeItem.Tillable(usagePredicate, tilled));
	}
}
