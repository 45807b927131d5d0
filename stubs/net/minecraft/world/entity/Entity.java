// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.UUID;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

public abstract class Entity implements AttachmentTarget, IAttachmentHolder {
	private final EntityType<?> type;
	private final Level level;
	protected final RandomSource random = RandomSource.create();
	protected UUID uuid = new UUID(random.nextLong(), random.nextLong());
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean removed;
	public boolean noPhysics;
	public int tickCount;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public RandomSource getRandom() { return random; }
	public void tick() { tickCount++; }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
	public void discard() { removed = true; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public AABB getBoundingBox() { double w = type.getWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w); }
	public double distanceToSqr(Vec3 p) { return position().distanceToSqr(p); }
	public double distanceToSqr(Entity other) { return distanceToSqr(other.position()); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }
	/**
	 * setNoGravity does nothing in this stub, unlike Minecraft, which stores the flag so the
	 * entity stops falling.
	 */
	public void setNoGravity(boolean noGravity) {}
	/**
	 * playSound makes no sound here, whereas Minecraft plays the sound to nearby players.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) {}
	public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
	/**
	 * Always false here, whereas Minecraft returns the entity's own invulnerable flag.
	 */
	public boolean isInvulnerable() { return false; }
	public boolean shouldBeSaved() { return !removed; }
	public boolean isPushable() { return false; }
}
