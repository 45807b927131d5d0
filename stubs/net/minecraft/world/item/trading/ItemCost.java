// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public record ItemCost(Item item, int count) {
	public ItemCost(ItemLike item, int count) { this(item.asItem(), count); }

	public ItemStack itemStack() { return new ItemStack(item, count); }
}
