// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;
	private final List<T> values;

	protected Property(String name, Class<T> clazz, List<T> values) { this.name = name; this.clazz = clazz; this.values = List.copyOf(values); }
	public String getName() { return name; }
	public Class<T> getValueClass() { return clazz; }
	public List<T> getPossibleValues() { return values; }
	public boolean equals(Object o) { return o instanceof Property<?> p && p.clazz == clazz && p.name.equals(name) && p.values.equals(values); }
	public int hashCode() { return 31 * name.hashCode() + values.hashCode(); }
	public String toString() { return name + values; }
}
