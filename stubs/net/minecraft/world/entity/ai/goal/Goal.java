// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public abstract class Goal {
	private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean canUse();
	public boolean canContinueToUse() { return canUse(); }
	public void start() {}
	public void tick() {}
	public boolean requiresUpdateEveryTick() { return false; }
	public void setFlags(EnumSet<Flag> flags) { this.flags = flags.clone(); }
	public EnumSet<Flag> getFlags() { return flags; }
	protected static ServerLevel getServerLevel(Entity entity) { return (ServerLevel) entity.level(); }

	/**
	 * Minecraft also defines JUMP and TARGET flags, and goals there have a stop method.
	 */
	public enum Flag { MOVE, LOOK }
}
