// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute(20, 1, 1024)),
			MOVEMENT_SPEED = Holder.direct(new Attribute(0.7, 0, 1024)),
			FLYING_SPEED = Holder.direct(new Attribute(0.4, 0, 1024)),
			SCALE = Holder.direct(new Attribute(1, 0.0625, 16));
}
