// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final String descriptionId;
	private final int maxStackSize;
	final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties) {
		descriptionId = properties.id.identifier().toLanguageKey(properties.blockPrefix ? "block" : "item");
		maxStackSize = properties.maxStackSize;
		components = Map.copyOf(properties.components);
	}

	public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
	public Item asItem() { return this; }
	public String getDescriptionId() { return descriptionId; }
	public Component getName() { return Component.translatable(descriptionId); }
	public int getDefaultMaxStackSize() { return maxStackSize; }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
	public void inventoryTick(ItemStack stack, ServerLevel level, Entity owner, EquipmentSlot slot) {}

	public static class Properties {
		private ResourceKey<Item> id;
		private boolean blockPrefix;
		private int maxStackSize = 64;
		private final Map<DataComponentType<?>, Object> components = new HashMap<>();

		public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
		public Properties stacksTo(int size) { maxStackSize = size; return this; }
		public Properties useBlockDescriptionPrefix() { blockPrefix = true; return this; }
		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
	}
}
