// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item;
	private int age;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	public ItemStack getItem() { return item; }
	public void setItem(ItemStack item) { this.item = item; }
	public void setUnlimitedLifetime() { age = -32768; }

	@Override
	public void tick() {
		// No motion, merging or pickup happens here, only despawn checks.
		super.tick();
		if (item.isEmpty() || age != -32768 && ++age >= 6000) discard();
	}
}
