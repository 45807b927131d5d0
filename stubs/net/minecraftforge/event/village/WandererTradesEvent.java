// Stand-in for Forge.
package net.minecraftforge.event.village;

import java.util.*;
import net.minecraft.world.entity.npc.*;
import net.minecraftforge.eventbus.api.bus.*;

public record WandererTradesEvent(List<VillagerTrades.ItemListing> getRareTrades) {
	public static final EventBus<WandererTradesEvent> BUS = EventBus.create(WandererTradesEvent.class);
}
