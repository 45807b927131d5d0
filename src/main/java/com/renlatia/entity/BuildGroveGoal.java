/*
 * Goal that steers a fairy with a grove target toward that point on every tick, at 1.5 times
 * speed, and emits a glow particle every fifth tick.
 */
package com.renlatia.entity;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/** Flies a grove-building fairy toward its grove target, trailing glow particles. */
class BuildGroveGoal extends Goal {

	private final BeanFairy fairy;

	BuildGroveGoal(final BeanFairy fairy) {
		this.fairy = fairy;
		// Claiming MOVE and LOOK stops other goals that need either flag from running at the same
		// time.
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		return this.fairy.isGroveBuilder();
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		// Without this, the goal would tick only every other tick, halving both the steering and
		// the particle rate.
		return true;
	}

	@Override
	public void tick() {
		Vec3 target = this.fairy.getGroveTarget();
		this.fairy.getMoveControl().setWantedPosition(target.x, target.y, target.z, 1.5);
		// tickCount % 5 spaces the particles out (ticks 0, 5, 10 and so on), and they are sent
		// only from a server level.
		if (this.fairy.tickCount % 5 == 0 && this.fairy.level() instanceof ServerLevel level) {
			level.sendParticles(ParticleTypes.GLOW, this.fairy.getX(), this.fairy.getY(), this.fairy.getZ(),
					1, 0.1, 0.1, 0.1, 0.0);
		}
	}
}
