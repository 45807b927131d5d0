// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
	private final boolean hoversInPlace;

	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) { super(mob); this.hoversInPlace = hoversInPlace; }

	@Override
	public void tick() {
		if (moveTo) {
			moveTo = false;
			mob.setNoGravity(true);
			step(speedModifier * mob.getAttributeValue(mob.getAttribute(Attributes.FLYING_SPEED) != null ? Attributes.FLYING_SPEED : Attributes.MOVEMENT_SPEED), true);
		} else if (!hoversInPlace) {
			mob.setNoGravity(false);
		}
	}
}
