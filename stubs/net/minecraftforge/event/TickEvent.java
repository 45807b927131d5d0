// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class TickEvent {
	public static final class LevelTickEvent {
		public record Post(Level level) {
			public static final EventBus<Post> BUS = EventBus.create(Post.class);
		}
	}
}
