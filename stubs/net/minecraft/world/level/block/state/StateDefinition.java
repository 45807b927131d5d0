// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;
import java.util.*;
import java.util.function.BiFunction;

public final class StateDefinition<O, S> {
	private final Collection<Property<?>> properties;
	final Map<Map<Property<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();

	private StateDefinition(O owner, Collection<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		this.properties = properties;
		List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
		for (Property<?> p : properties)
			combos = combos.stream().flatMap(c -> p.getPossibleValues().stream().map(v -> {
				Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
				m.put(p, v);
				return m;
			})).toList();
		for (Map<Property<?>, Comparable<?>> c : combos) byValues.put(c, factory.apply(owner, c));
	}
	public List<S> getPossibleStates() { return List.copyOf(byValues.values()); }
	public S any() { return byValues.values().iterator().next(); }
	public Collection<Property<?>> getProperties() { return properties; }

	public static final class Builder<O, S> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> add(Property<?>... props) {
			for (Property<?> p : props)
				if (properties.putIfAbsent(p.getName(), p) != null) throw new IllegalArgumentException(owner + " has duplicate property " + p.getName());
			return this;
		}
		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, List.copyOf(properties.values()), factory); }
	}
}
