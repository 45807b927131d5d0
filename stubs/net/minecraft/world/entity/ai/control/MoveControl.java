// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ, speedModifier;
	protected boolean moveTo;

	public MoveControl(Mob mob) { this.mob = mob; }

	public void setWantedPosition(double x, double y, double z, double speed) {
		wantedX = x; wantedY = y; wantedZ = z; speedModifier = speed; moveTo = true;
	}

	public void tick() {
		if (moveTo) step(speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED), false);
		moveTo = false;
	}

	/**
	 * Velocity points straight at the target here; Minecraft instead turns the mob, sets forward
	 * speed and may jump.
	 */
	protected void step(double speed, boolean vertical) {
		double dx = wantedX - mob.getX(), dy = vertical ? wantedY - mob.getY() : 0, dz = wantedZ - mob.getZ();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz), f = dist < 1.0E-7 ? 0 : Math.min(speed, dist) / dist;
		mob.setDeltaMovement(dx * f, vertical ? dy * f : mob.getDeltaMovement().y, dz * f);
	}
}
