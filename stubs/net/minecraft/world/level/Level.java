// Stand-in for Minecraft 26.1.
package net.minecraft.world.level;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import java.util.*;
import java.util.function.Predicate;

// Stand-in: block states in a map (air elsewhere), entities in a list.
public abstract class Level implements LevelReader, AttachmentTarget, IAttachmentHolder {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	protected final MinecraftServer server;
	protected final ResourceKey<Level> dimension;
	protected final RandomSource random = RandomSource.create();
	protected final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected long gameTime, clockTime;

	protected Level(MinecraftServer server, ResourceKey<Level> dimension) { this.server = server; this.dimension = dimension; }
	public MinecraftServer getServer() { return server; }
	public ResourceKey<Level> dimension() { return dimension; }
	public RandomSource getRandom() { return random; }
	public long getGameTime() { return gameTime; }
	public long getOverworldClockTime() { Level o = server.overworld(); return o == null || o == this ? clockTime : o.clockTime; }
	public boolean isDarkOutside() { long t = Math.floorMod(getOverworldClockTime(), 24000L); return t >= 13000 && t < 23000; }
	public GameRules getGameRules() { return server.getGameRules(); }
	/**
	 * Always true here; Minecraft checks whether the chunk holding pos is loaded.
	 */
	public boolean isLoaded(BlockPos pos) { return true; }

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		BlockState old = getBlockState(pos);
		if (old == state) return false;
		if (state.isAir()) blocks.remove(pos);
		else blocks.put(pos, state);
		// Only onPlace runs; Minecraft also notifies neighbours and updates listeners.
		state.onPlace(this, pos, old, false);
		return true;
	}

	public abstract List<? extends Player> players();
	public boolean addFreshEntity(Entity entity) { return entities.stream().noneMatch(e -> e.getUUID().equals(entity.getUUID())) && entities.add(entity); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(area)).map(type::cast).filter(filter).toList();
	}
	public Player getNearestPlayer(Entity entity, double distance) {
		// A negative distance still limits and spectators count; in Minecraft a negative distance
		// means unlimited and spectators are skipped.
		return players().stream().filter(p -> p.distanceToSqr(entity) < distance * distance).min(Comparator.comparingDouble(p -> p.distanceToSqr(entity))).orElse(null);
	}
	public boolean hasNearbyAlivePlayer(double x, double y, double z, double distance) {
		// Same differences as getNearestPlayer.
		return players().stream().anyMatch(p -> p.isAlive() && p.distanceToSqr(new Vec3(x, y, z)) < distance * distance);
	}
	private final List<SoundEvent> sounds = new ArrayList<>();
	/**
	 * Only records the event; nothing is played.
	 */
	public void playSound(Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) { sounds.add(sound); }
	// Stand-in view of the sounds played.
	public List<SoundEvent> playedSounds() { return List.copyOf(sounds); }
}
