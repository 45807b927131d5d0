// Stand-in for Fabric API.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.npc.*;

public final class TradeOfferHelper {
	public static final Map<Integer, List<VillagerTrades.ItemListing>> WANDERING_TRADER_OFFERS = new HashMap<>();
	public static void registerWanderingTraderOffers(int level, Consumer<List<VillagerTrades.ItemListing>> factories) {
		factories.accept(WANDERING_TRADER_OFFERS.computeIfAbsent(level, l -> new ArrayList<>()));
	}
}
