// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class PlayerEvent {
	public record PlayerLoggedInEvent(Player getEntity) {
		public static final EventBus<PlayerLoggedInEvent> BUS = EventBus.create(PlayerLoggedInEvent.class);
	}
}
