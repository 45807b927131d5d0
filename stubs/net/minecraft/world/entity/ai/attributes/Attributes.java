// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute("max_health", 20, 1, 1024));
	public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute("movement_speed", 0.7, 0, 1024));
	public static final Holder<Attribute> FLYING_SPEED = Holder.direct(new Attribute("flying_speed", 0.4, 0, 1024));
	public static final Holder<Attribute> SCALE = Holder.direct(new Attribute("scale", 1, 0.0625, 16));

	private Attributes() {}
}
