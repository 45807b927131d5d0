// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.*;

public final class Event<T> {
	private final List<T> listeners = new ArrayList<>();
	private final Function<List<T>, T> invoker;
	public Event(Function<List<T>, T> invoker) { this.invoker = invoker; }
	/**
	 * No phase overload exists here, unlike Fabric API.
	 */
	public void register(T listener) { listeners.add(listener); }
	public T invoker() { return invoker.apply(List.copyOf(listeners)); }
}
