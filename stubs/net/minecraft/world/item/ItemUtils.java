// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public final class ItemUtils {
	/**
	 * Ignores creative mode and limitCreativeStackSize, unlike Minecraft.
	 */
	public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled, boolean limitCreativeStackSize) {
		empty.consume(1, player);
		if (empty.isEmpty()) return filled;
		if (!player.getInventory().add(filled)) player.drop(filled, false);
		return empty;
	}
	public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) { return createFilledResult(empty, player, filled, true); }
}
