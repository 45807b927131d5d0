// Stand-in for Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class BlockEvent {
	public record FarmlandTrampleEvent(Level getLevel, BlockPos getPos) {
		public static final CancellableEventBus<FarmlandTrampleEvent> BUS = CancellableEventBus.create(FarmlandTrampleEvent.class);
	}
}
