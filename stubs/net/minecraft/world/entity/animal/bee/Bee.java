// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.animal.bee;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Bee extends PathfinderMob {
	private boolean nectar;

	public Bee(EntityType<? extends Bee> type, Level level) { super(type, level); }

	/**
	 * Always false here, since nectar is never set.
	 */
	public boolean hasNectar() { return nectar; }
}
