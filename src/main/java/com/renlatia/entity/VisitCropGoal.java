/*
 * AI goal that takes over a fairy's movement while the fairy carries a visit. It steers to a point
 * above the crop, and once close enough it grows the crops and fires the visit event. It then
 * counts down a linger time, dodging nearby players, and finally removes the fairy. State is split
 * between the fairy, which holds the visit and the finished-growing flag, and this goal's linger
 * counter.
 */
package com.renlatia.entity;

import com.renlatia.fairy.FairyVisit;
import com.renlatia.fairy.FairyVisitCycle;
import com.renlatia.fairy.FairyVisitEvents;
import com.renlatia.fairy.ShyFlight;
import com.renlatia.util.ModGameRules;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Flies a visiting fairy to its crop, grows the crops there, lingers shyly, then leaves. */
class VisitCropGoal extends Goal {
    /** The fairy hovers this high above its crop. */
    private static final double HOVER_HEIGHT = 1.5;
    /**
     * This is a squared distance, so the fairy must come within 1 block of the hover point before
     * growth happens.
     */
    private static final double REACH_DISTANCE_SQR = 1.0;

    private final BeanFairy fairy;
    /**
     * The counter is set only when growing finishes, as the linger rule in seconds times 20 ticks.
     */
    private int lingerTicks;

    VisitCropGoal(final BeanFairy fairy) {
        this.fairy = fairy;
        // The goal claims only MOVE, so other goals that need movement are blocked while goals
        // using other flags can still run.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        // Goal's default continue check repeats this test, so the goal keeps running until the
        // fairy is discarded.
        return this.fairy.getVisit() != null;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        // Updating every tick keeps the countdown in game ticks, so seconds times 20 matches game
        // time.
        return true;
    }

    @Override
    public void start() {
        // The visit is non-null here because canUse checked it, and keepAbove gets the height one
        // block above the crop.
        this.fairy.keepAbove(this.fairy.getVisit().pos().getY() + 1);
    }

    @Override
    public void tick() {
        // Client copies do nothing: growth and removal happen only on the server.
        if (!(this.fairy.level() instanceof ServerLevel level)) return;
        FairyVisit visit = this.fairy.getVisit();
        BlockPos crop = visit.pos();
        Vec3 above = new Vec3(crop.getX() + 0.5, crop.getY() + HOVER_HEIGHT, crop.getZ() + 0.5);
        // Until growing finishes, each tick re-aims at the hover point and returns early while the
        // fairy is still too far away.
        if (!this.fairy.hasFinishedGrowing()) {
            this.fairy.getMoveControl().setWantedPosition(above.x, above.y, above.z, 1.0);
            // For example, 1.2 blocks away gives 1.44, which is above 1.0, so the fairy keeps
            // flying.
            if (this.fairy.position().distanceToSqr(above) > REACH_DISTANCE_SQR) return;
            FairyVisitCycle.growAround(level, crop);
            FairyVisitEvents.onVisitGrown(level, visit, false);
            this.fairy.markFinishedGrowing();
            // A rule value of 10 gives 200 ticks. The finished flag set just above makes the next
            // tick take the linger branch.
            this.lingerTicks = level.getGameRules().get(ModGameRules.FAIRY_LINGER_SECONDS) * 20;
            return;
        }
        // The decrement happens after the test, so with 200 ticks the fairy is removed on the
        // 201st linger tick, and a rule value of 0 removes it on the first.
        if (this.lingerTicks-- <= 0) {
            this.fairy.discard();
            return;
        }
        // Only a player within the scare distance moves the fairy. With none nearby, it keeps its
        // last wanted position.
        Player player = level.getNearestPlayer(this.fairy, ShyFlight.SCARE_DISTANCE);
        if (player != null) {
            // ShyFlight picks the target from the fairy, player and hover points, and 1.5 flies
            // faster than the approach speed of 1.0.
            ShyFlight.Point target = ShyFlight.target(point(this.fairy.position()), point(player.position()), point(above));
            this.fairy.getMoveControl().setWantedPosition(target.x(), target.y(), target.z(), 1.5);
        }
    }

    private static ShyFlight.Point point(Vec3 position) {
        return new ShyFlight.Point(position.x, position.y, position.z);
    }
}
