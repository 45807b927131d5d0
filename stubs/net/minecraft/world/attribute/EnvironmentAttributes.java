// Stand-in for Minecraft 26.1.
package net.minecraft.world.attribute;

import net.minecraft.world.level.MoonPhase;

public final class EnvironmentAttributes {
	public static final EnvironmentAttribute<MoonPhase> MOON_PHASE = new EnvironmentAttribute<>((level, pos) ->
			MoonPhase.values()[(int) Math.floorMod(Math.floorDiv(level.getOverworldClockTime(), 24000L), 8L)]);
}
