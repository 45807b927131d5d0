// Stand-in for Forge (EventBus 7).
package net.minecraftforge.eventbus.api.bus;

import java.util.function.*;

public final class CancellableEventBus<T> extends EventBus<T> {
	public static <T> CancellableEventBus<T> create(Class<T> type) { return new CancellableEventBus<>(); }
	public void addListener(Predicate<T> listener) { listeners.add(listener); }
}
