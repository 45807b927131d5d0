// Stand-in for Minecraft 26.1.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import java.util.*;

// Stand-in: a server with one overworld, one set of game rules, a player list and the loot tables.
public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final ReloadableServerRegistries.Holder registries = new ReloadableServerRegistries.Holder();

	public MinecraftServer() { levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD)); }
	public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
	public GameRules getGameRules() { return gameRules; }
	public PlayerList getPlayerList() { return playerList; }
	public ReloadableServerRegistries.Holder reloadableRegistries() { return registries; }
}
