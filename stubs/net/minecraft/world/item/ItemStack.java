// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

@SuppressWarnings("unchecked")
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, new HashMap<>());
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this(item.asItem(), count, new HashMap<>(item.asItem().components)); }
	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) { this.item = item; this.count = count; this.components = components; }

	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int n) { if (this != EMPTY) count += n; }
	public void shrink(int n) { grow(-n); }
	/**
	 * Always shrinks, ignoring the entity; Minecraft skips this for players with infinite
	 * materials.
	 */
	public void consume(int n, LivingEntity entity) { shrink(n); }
	public ItemStack split(int n) {
		ItemStack part = copyWithCount(Math.min(n, getCount()));
		shrink(part.getCount());
		return part;
	}
	public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }
	public boolean is(Item other) { return getItem() == other; }
	public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> T set(DataComponentType<T> type, T value) { return this == EMPTY ? null : (T) (value == null ? components.remove(type) : components.put(type, value)); }
	/**
	 * Reads only ITEM_NAME, unlike Minecraft, which puts a CUSTOM_NAME first.
	 */
	public Component getHoverName() { return (Component) components.getOrDefault(DataComponents.ITEM_NAME, getItem().getName()); }
	public ItemStack copyWithCount(int n) { return isEmpty() || n <= 0 ? EMPTY : new ItemStack(item, n, new HashMap<>(components)); }
	public InteractionResult useOn(UseOnContext context) { return getItem().useOn(context); }
	public void inventoryTick(ServerLevel level, Entity owner, EquipmentSlot slot) { getItem().inventoryTick(this, level, owner, slot); }
	/**
	 * Unlike Minecraft, two empty stacks with different components compare unequal.
	 */
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
}
