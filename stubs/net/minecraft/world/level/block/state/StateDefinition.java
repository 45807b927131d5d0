// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;
import java.util.*;
import java.util.function.BiFunction;

public final class StateDefinition<O, S> {
	final Map<Map<Property<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();

	private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
		for (Property<?> p : properties)
			combos = combos.stream().flatMap(c -> p.getPossibleValues().stream().map(v -> {
				Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
				m.put(p, v);
				return m;
			})).toList();
		for (var c : combos) byValues.put(c, factory.apply(owner, c));
	}
	public List<S> getPossibleStates() { return List.copyOf(byValues.values()); }
	public S any() { return byValues.values().iterator().next(); }

	public static final class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) { this.owner = owner; }
		/**
		 * No checks here for invalid or duplicate names or single-valued properties, which
		 * Minecraft rejects.
		 */
		public Builder<O, S> add(Property<?>... props) { properties.addAll(List.of(props)); return this; }
		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, properties, factory); }
	}
}
