// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemCost getItemCostA, ItemStack getResult, int maxUses, int xp, float priceMultiplier) {}
