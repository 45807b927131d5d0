// Stand-in for Minecraft 26.1.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.attribute.EnvironmentAttributeSystem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.*;
import java.util.*;
import java.util.function.Predicate;

public class ServerLevel extends Level {
	private final List<ScheduledTick> scheduled = new ArrayList<>();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final PoiManager poiManager = new PoiManager(this);
	/**
	 * Spawn is fixed at x 0, y 64, z 0 with zero angles, where Minecraft reads it from the saved
	 * level data.
	 */
	private final LevelData.RespawnData respawnData = new LevelData.RespawnData(GlobalPos.of(dimension, new BlockPos(0, 64, 0)), 0, 0);

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(server, dimension); }
	// Stand-in setter for the day clock.
	public void setOverworldClockTime(long time) { if (server.overworld() == this) clockTime = time; else server.overworld().setOverworldClockTime(time); }
	public EnvironmentAttributeSystem environmentAttributes() { return new EnvironmentAttributeSystem(this); }
	public LevelData.RespawnData getRespawnData() { return respawnData; }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	public PoiManager getPoiManager() { return poiManager; }
	// Stand-in view of the stored non-air blocks.
	public Map<BlockPos, BlockState> storedBlocks() { return Collections.unmodifiableMap(blocks); }
	public List<Entity> getAllEntities() { return List.copyOf(entities); }
	public List<ServerPlayer> players() { return getPlayers(p -> true); }
	public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) {
		return entities.stream().filter(e -> e instanceof ServerPlayer p && !p.isRemoved() && filter.test(p)).map(ServerPlayer.class::cast).toList();
	}
	public void addNewPlayer(ServerPlayer player) { addFreshEntity(player); }
	/**
	 * Sends nothing and always returns 0; Minecraft returns how many players it sent the particles
	 * to.
	 */
	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xd, double yd, double zd, double speed) { return 0; }
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		if (scheduled.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block)) scheduled.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	// Stand-in tick: clocks, due scheduled ticks, random ticks (randomTickSpeed/4096 per block), entities.
	public void tick() {
		gameTime++;
		if (server.overworld() == this) clockTime++;
		List<ScheduledTick> due = scheduled.stream().filter(t -> t.due <= gameTime).sorted(Comparator.comparingLong(ScheduledTick::due)).toList();
		scheduled.removeAll(due);
		for (ScheduledTick t : due) if (getBlockState(t.pos).is(t.block)) getBlockState(t.pos).tick(this, t.pos, random);
		int speed = getGameRules().get(GameRules.RANDOM_TICK_SPEED);
		for (BlockPos pos : List.copyOf(blocks.keySet())) if (getBlockState(pos).isRandomlyTicking() && random.nextInt(4096) < speed) randomTick(pos);
		for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
		entities.removeIf(Entity::isRemoved);
	}
	// Stand-in entry for one random tick.
	public void randomTick(BlockPos pos) { getBlockState(pos).randomTick(this, pos, random); }

	private record ScheduledTick(BlockPos pos, Block block, long due) {}
}
