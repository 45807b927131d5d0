// Stand-in for Forge (EventBus 7).
package net.minecraftforge.eventbus.api.bus;

import java.util.*;

public final class BusGroup {
	final Map<Class<?>, EventBus<?>> buses = new HashMap<>();
}
