// Stand-in for Minecraft 26.1.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import java.util.List;

// Stand-in: a server with one overworld, one set of game rules, a player list and the loot tables.
public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final PlayerList playerList = new PlayerList();
	private final ReloadableServerRegistries.Holder registries = new ReloadableServerRegistries.Holder();
	private final ServerLevel overworld = new ServerLevel(this, Level.OVERWORLD);

	public ServerLevel overworld() { return overworld; }
	public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }
	public GameRules getGameRules() { return gameRules; }
	public PlayerList getPlayerList() { return playerList; }
	public ReloadableServerRegistries.Holder reloadableRegistries() { return registries; }
}
