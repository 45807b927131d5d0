// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.animal.bee;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.level.Level;

public class Bee extends PathfinderMob {
	private boolean nectar;

	public Bee(EntityType<? extends Bee> type, Level level) {
		super(type, level);
		moveControl = new FlyingMoveControl(this, 20, true);
	}

	public boolean hasNectar() { return nectar; }
	public void setHasNectar(boolean nectar) { this.nectar = nectar; }
}
