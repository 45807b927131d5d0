// Stand-in for Forge (EventBus 7).
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.*;

public class EventBus<T> {
	final List<Predicate<T>> listeners = new ArrayList<>();

	EventBus() {
	}

	public static <T> EventBus<T> create(Class<T> type) { return new EventBus<>(); }

	@SuppressWarnings("unchecked")
	public static <T> EventBus<T> create(BusGroup group, Class<T> type) {
		return (EventBus<T>) group.buses.computeIfAbsent(type, t -> new EventBus<>());
	}

	public void addListener(Consumer<T> listener) {
		listeners.add(e -> { listener.accept(e); return false; });
	}

	public boolean post(T event) {
		for (Predicate<T> l : List.copyOf(listeners)) if (l.test(event)) return true;
		return false;
	}
}
