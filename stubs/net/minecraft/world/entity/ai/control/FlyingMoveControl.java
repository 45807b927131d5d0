// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
	/**
	 * maxTurn and hoversInPlace are ignored here, unlike Minecraft.
	 */
	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) { super(mob); }

	@Override
	public void tick() {
		if (moveTo) step(speedModifier * mob.getAttributeValue(Attributes.FLYING_SPEED), true);
		moveTo = false;
	}
}
