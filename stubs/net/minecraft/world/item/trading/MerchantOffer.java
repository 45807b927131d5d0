// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
	private final ItemCost cost;
	private final ItemStack result;
	private final int maxUses, xp;
	private final float priceMultiplier;

	public MerchantOffer(ItemCost cost, ItemStack result, int maxUses, int xp, float priceMultiplier) {
		this.cost = cost; this.result = result; this.maxUses = maxUses; this.xp = xp; this.priceMultiplier = priceMultiplier;
	}

	public ItemCost getItemCostA() { return cost; }
	public ItemStack getResult() { return result; }
	public int getMaxUses() { return maxUses; }
	public int getXp() { return xp; }
	public float getPriceMultiplier() { return priceMultiplier; }
}
