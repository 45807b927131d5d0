// Stand-in for NeoForge.
package net.neoforged.neoforge.event.village;

import java.util.*;
import net.minecraft.world.entity.npc.*;
import net.neoforged.bus.api.*;

public final class WandererTradesEvent extends Event {
	private final List<VillagerTrades.ItemListing> rare;
	public WandererTradesEvent(List<VillagerTrades.ItemListing> rare) { this.rare = rare; }
	public List<VillagerTrades.ItemListing> getRareTrades() { return rare; }
}
