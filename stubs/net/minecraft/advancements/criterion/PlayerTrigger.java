// Stand-in for Minecraft 26.1.
package net.minecraft.advancements.criterion;

import net.minecraft.server.level.*;
import java.util.*;

public class PlayerTrigger {
	private final Map<UUID, Integer> triggered = new HashMap<>();
	/**
	 * Just counts calls per player; Minecraft checks advancement criteria instead.
	 */
	public void trigger(ServerPlayer player) { triggered.merge(player.getUUID(), 1, Integer::sum); }
	public int timesTriggered(ServerPlayer player) { return triggered.getOrDefault(player.getUUID(), 0); }
}
