// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36, SLOT_OFFHAND = 40;
	private final Player player;
	private final ItemStack[] items = new ItemStack[41];
	private int selected;

	public Inventory(Player player) { this.player = player; Arrays.fill(items, ItemStack.EMPTY); }

	@Override public int getContainerSize() { return items.length; }
	@Override public ItemStack getItem(int slot) { return items[slot]; }
	@Override public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public int getSelectedSlot() { return selected; }

	public boolean add(ItemStack stack) {
		for (int slot : IntStream.concat(IntStream.of(selected, SLOT_OFFHAND), IntStream.range(0, INVENTORY_SIZE)).toArray()) {
			ItemStack held = items[slot];
			if (ItemStack.isSameItemSameComponents(held, stack)) {
				int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
				held.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int slot = 0; slot < INVENTORY_SIZE && !stack.isEmpty(); slot++) {
			if (items[slot].isEmpty()) items[slot] = stack.split(stack.getMaxStackSize());
		}
		return stack.isEmpty();
	}

	public void tick() {
		if (!(player.level() instanceof ServerLevel level)) return;
		for (int i = 0; i < items.length; i++) {
			if (!items[i].isEmpty()) items[i].inventoryTick(level, player, i == selected ? EquipmentSlot.MAINHAND : i == SLOT_OFFHAND ? EquipmentSlot.OFFHAND : null);
		}
	}
}
