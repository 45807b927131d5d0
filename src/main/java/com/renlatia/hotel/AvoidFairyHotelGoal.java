/*
 * Makes a pathfinding mob flee a nearby occupied fairy hotel. canUse looks for one within
 * AVOID_DISTANCE, keeps its center in hotel, picks a random spot away from it, and builds a path
 * there. start follows that path at walking speed. tick switches between sprinting and walking by
 * distance to the stored center. The goal ends once navigation is done.
 */
package com.renlatia.hotel;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/** Sends mobs walking off to a nearby point away from any occupied fairy hotel. */
public class AvoidFairyHotelGoal extends Goal {
    public static final int AVOID_DISTANCE = 6;
    /**
     * Squared so it can be compared with distanceToSqr without a square root; 7 blocks gives 49.
     */
    private static final double SPRINT_DISTANCE_SQR = 7.0 * 7.0;

    private final PathfinderMob mob;
    private final double walkSpeed;
    private final double sprintSpeed;
    private final PathNavigation navigation;
    private @Nullable Path path;
    private Vec3 hotel = Vec3.ZERO;

    public AvoidFairyHotelGoal(PathfinderMob mob, double walkSpeed, double sprintSpeed) {
        this.mob = mob;
        this.walkSpeed = walkSpeed;
        this.sprintSpeed = sprintSpeed;
        this.navigation = mob.getNavigation();
        this.setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        BlockPos near = FairyHotelLookup.nearestOccupiedHotel(getServerLevel(mob), mob.blockPosition(), AVOID_DISTANCE).orElse(null);
        if (near == null) {
            return false;
        }

        this.hotel = Vec3.atCenterOf(near);
        // Like AvoidEntityGoal: only accept a spot that is not closer to the hotel than the mob is now
        Vec3 target = DefaultRandomPos.getPosAway(this.mob, 16, 7, this.hotel);
        if (target == null || target.distanceToSqr(this.hotel) < this.mob.distanceToSqr(this.hotel)) {
            return false;
        }
        this.path = this.navigation.createPath(target.x, target.y, target.z, 0);
        return this.path != null;
    }

    @Override
    public boolean canContinueToUse() {
        return !this.navigation.isDone();
    }

    @Override
    public void start() {
        this.navigation.moveTo(this.path, this.walkSpeed);
    }

    @Override
    public void tick() {
        // Example: at 5 blocks the squared distance 25 is below 49, so sprintSpeed is used; at 8
        // blocks 64 is not, so walkSpeed.
        this.navigation.setSpeedModifier(this.mob.distanceToSqr(this.hotel) < SPRINT_DISTANCE_SQR
                ? this.sprintSpeed : this.walkSpeed);
    }
}
