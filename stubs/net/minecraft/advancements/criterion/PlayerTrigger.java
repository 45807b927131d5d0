// Stand-in for Minecraft 26.1.
package net.minecraft.advancements.criterion;

import net.minecraft.server.level.ServerPlayer;
import java.util.*;

public class PlayerTrigger {
	private final Map<UUID, Integer> triggered = new HashMap<>();

	public void trigger(ServerPlayer player) { triggered.merge(player.getUUID(), 1, Integer::sum); }
	// Stand-in: how often this fired for the player (no advancement files are loaded here).
	public int timesTriggered(ServerPlayer player) { return triggered.getOrDefault(player.getUUID(), 0); }
}
