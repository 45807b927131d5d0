// Stand-in for Forge (EventBus 7).
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.*;

public class EventBus<T> {
	final List<Predicate<T>> listeners = new ArrayList<>();
	public static <T> EventBus<T> create(Class<T> type) { return new EventBus<>(); }
	@SuppressWarnings("unchecked")
	public static <T> EventBus<T> create(BusGroup group, Class<T> type) { return (EventBus<T>) group.buses.computeIfAbsent(type, t -> new EventBus<>()); }
	public void addListener(Consumer<T> listener) { listeners.add(e -> { listener.accept(e); return false; }); }
	public boolean post(T event) { return List.copyOf(listeners).stream().anyMatch(l -> l.test(event)); }
}
