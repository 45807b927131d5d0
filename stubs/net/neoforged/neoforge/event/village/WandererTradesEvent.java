// Stand-in for NeoForge.
package net.neoforged.neoforge.event.village;

import java.util.List;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.Event;

public final class WandererTradesEvent extends Event {
	private final List<VillagerTrades.ItemListing> rare;

	public WandererTradesEvent(List<VillagerTrades.ItemListing> rare) { this.rare = rare; }
	public List<VillagerTrades.ItemListing> getRareTrades() { return rare; }
}
