/*
 * A flying, invulnerable mob that moves through blocks and can be held above a floor height. It
 * carries either a crop visit or a grove target, and that choice decides which goal drives it. A
 * player with a glass bottle can catch it once it has finished growing. The server then swaps the
 * bottle for a jarred fairy, and tick() shrinks the fairy over six ticks before discarding it. It
 * is never saved with its chunk.
 */
package com.renlatia.entity;

import com.renlatia.fairy.FairyVisit;
import com.renlatia.item.JarredFairyItem;
import com.renlatia.util.ModCriteria;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/** A flying fairy that visits crops or builds groves, and can be caught in a glass bottle. */
public class BeanFairy extends PathfinderMob {

    /** The current crop visit, if any. */
    @Nullable
    private FairyVisit visit;
    // only a fairy that has finished growing can be caught
    private boolean finishedGrowing;
    // a fairy shrinks into the bottle for a few ticks before vanishing
    private int caughtTicks;
    /**
     * After a catch, scale drops by one sixth per tick and reaches zero on the tick the fairy is
     * discarded.
     */
    private static final int SHRINK_TICKS = 6;
	// lowest height the fairy may sink to, if set
	@Nullable
	private Double floorY;
	// where a grove-building fairy is headed
	@Nullable
	private Vec3 groveTarget;

    public BeanFairy(final EntityType<? extends BeanFairy> type, final Level level) {
        super(type, level);
        // With gravity off, height changes only through the flying move control.
        this.moveControl = new FlyingMoveControl(this, 20, true);
        this.setNoGravity(true);
    }

    @Override
    public void tick() {
		// phase through blocks while moving
		this.noPhysics = true;
		// noPhysics is on only during super.tick(), so movement ignores block collision and the
		// flag is off again afterwards.
		super.tick();
		this.noPhysics = false;
		// never sink below the floor, and drop any downward motion there
		if (this.floorY != null && this.getY() < this.floorY) {
			// Y snaps to the floor, and downward motion is cut: a motion.y of -0.2 becomes 0,
			// while an upward 0.1 is kept.
			this.setPos(this.getX(), this.floorY, this.getZ());
			Vec3 motion = this.getDeltaMovement();
			this.setDeltaMovement(motion.x, Math.max(0.0, motion.y), motion.z);
		}
		// caughtTicks stays 0 until a catch sets it to 1; from then on, each tick advances the
		// shrink.
		if (this.caughtTicks > 0) this.shrinkIntoBottle();
    }

	private void shrinkIntoBottle() {
		this.caughtTicks++;
		// caughtTicks 2 gives scale 5/6 and 3 gives 4/6, down to 7, which gives 0 and is also when
		// the fairy is discarded.
		this.getAttribute(Attributes.SCALE).setBaseValue(1.0 - (double) (this.caughtTicks - 1) / SHRINK_TICKS);
		if (this.caughtTicks > SHRINK_TICKS) this.discard();
	}

    public boolean hasFinishedGrowing() {
        return this.finishedGrowing;
    }

    /**
     * Package-private, so only code in com.renlatia.entity can make the fairy catchable.
     */
    void markFinishedGrowing() {
        this.finishedGrowing = true;
    }

	/** Keeps the fairy at or above the given height. */
	public void keepAbove(final double y) {
		this.floorY = y;
	}

    public boolean isGroveBuilder() {
		// A non-null grove target is what lets BuildGroveGoal start.
		return this.groveTarget != null;
    }

	@Nullable
	Vec3 getGroveTarget() {
		return this.groveTarget;
	}

	public void setGroveTarget(final Vec3 target) {
		this.groveTarget = target;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 4.0D)
				.add(Attributes.FLYING_SPEED, 0.3D)
				.add(Attributes.MOVEMENT_SPEED, 0.3D);
    }

    @Override
    protected void registerGoals() {
		// BuildGroveGoal at priority 0 wins over VisitCropGoal at 1 wherever their control flags
		// overlap.
		this.goalSelector.addGoal(0, new BuildGroveGoal(this));
        this.goalSelector.addGoal(1, new VisitCropGoal(this));
    }

    @Nullable
    public FairyVisit getVisit() {
        return this.visit;
    }

    public void setVisit(final FairyVisit visit) {
        this.visit = visit;
    }

    @Override
    protected InteractionResult mobInteract(final Player player, final InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        // Any other item, or a second click while the fairy is shrinking, falls back to default
        // handling, so one fairy yields one jar.
        if (!held.is(Items.GLASS_BOTTLE) || this.caughtTicks > 0) {
            return super.mobInteract(player, hand);
        }
        // The client only reports success; the growth check and the catch run on the server.
        if (!(this.level() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
		// still growing: refuse the catch
		if (!this.finishedGrowing) {
			player.sendOverlayMessage(Component.translatable("message.renlatia.fairy_busy"));
			return InteractionResult.FAIL;
		}

        this.playSound(SoundEvents.BOTTLE_FILL, 1.0F, 1.5F);
        level.sendParticles(ParticleTypes.END_ROD, this.getX(), this.getY(), this.getZ(),
				6, 0.15, 0.15, 0.15, 0.02);
        // createFilledResult spends one bottle and hands over the jarred fairy built by
        // caughtNow(level).
        player.setItemInHand(hand, ItemUtils.createFilledResult(held, player,
				JarredFairyItem.caughtNow(level), false));
        if (player instanceof ServerPlayer serverPlayer) ModCriteria.FAIRY_CAUGHT.trigger(serverPlayer);
		// Set last, so the shrink starts on the next tick.
		this.caughtTicks = 1;
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean isInvulnerable() {
        return true;
    }

    @Override
    public boolean shouldBeSaved() {
        // Not written to disk, so fairies are gone once their chunk unloads.
        return false;
    }

    @Override
    public boolean isPushable() {
        return false;
    }
}
