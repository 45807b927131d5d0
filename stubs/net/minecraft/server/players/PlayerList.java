// Stand-in for Minecraft 26.1.
package net.minecraft.server.players;

import net.minecraft.server.level.ServerPlayer;
import java.util.*;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public ServerPlayer getPlayer(UUID uuid) { return players.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }
	// Stand-in login: the player joins the list and its level.
	public void placeNewPlayer(ServerPlayer player) { players.add(player); player.level().addNewPlayer(player); }
}
