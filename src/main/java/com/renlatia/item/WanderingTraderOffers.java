package com.renlatia.item;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

/**
 * The rare wandering-trader trades that sell the mod's items for emeralds.
 */
public final class WanderingTraderOffers {

    /** Tier of the rare wandering-trader offers. */
    public static final int RARE = 2;

    /** Price multiplier of every offer made here. */
    private static final float PRICE_MULTIPLIER = 0.05F;

    /**
     * Utility holder; never instantiated.
     */
    private WanderingTraderOffers() {
    }

    /**
     * Offers for the rare tier; each listing builds a fresh offer every time a trader rolls it.
     */
    public static List<VillagerTrades.ItemListing> rare() {
        return List.of(
                sell(ModItems.FAIRY_DUST, 2, 4, 4),
                sell(ModItems.FERTILIZER, 1, 6, 3));
    }

    /**
     * An offer selling {@code count} of {@code item} for {@code emeralds} emeralds.
     */
    private static VillagerTrades.ItemListing sell(
            Item item, int count, int emeralds, int maxUses) {
        // Merchant XP is 1 and the low multiplier keeps demand-based price swings small; maxUses
        // caps trades per trader.
        return (trader, random) -> new MerchantOffer(
                new ItemCost(Items.EMERALD, emeralds),
                new ItemStack(item, count),
                maxUses,    // maxUses
                1,          // merchantXp
                PRICE_MULTIPLIER);
    }
}
