// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import java.util.*;
import java.util.stream.Stream;

public class Registry<T> implements Iterable<T> {
	private static final List<Registry<?>> ALL = new ArrayList<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Identifier defaultId;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) { this(key, null); }
	public Registry(ResourceKey<? extends Registry<T>> key, Identifier defaultId) { this.key = key; this.defaultId = defaultId; ALL.add(this); }
	// Stand-in: all registries, for the hosts that fire RegisterEvents.
	public static List<Registry<?>> all() { return List.copyOf(ALL); }

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { return register(registry, ResourceKey.create(registry.key, id), value); }
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { registry.add(key, value); return value; }
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) { return registry.add(ResourceKey.create(registry.key, id), value); }
	/**
	 * Nothing here freezes the registry, so adding works at any time, while Minecraft's built-in
	 * registries throw once frozen.
	 */
	private Holder.Reference<T> add(ResourceKey<T> key, T value) {
		if (!key.isFor(this.key) || byId.containsKey(key.identifier()) || byValue.containsKey(value)) throw new IllegalStateException("Cannot add " + key);
		Holder.Reference<T> holder = new Holder.Reference<>(key, value);
		byId.put(key.identifier(), holder);
		byValue.put(value, holder);
		return holder;
	}

	public ResourceKey<? extends Registry<T>> key() { return key; }
	public T getValue(Identifier id) { return Optional.ofNullable(byId.getOrDefault(id, byId.get(defaultId))).map(Holder::value).orElse(null); }
	public Identifier getKey(T value) { return byValue.containsKey(value) ? byValue.get(value).key().identifier() : defaultId; }
	public Holder<T> wrapAsHolder(T value) { return byValue.containsKey(value) ? byValue.get(value) : Holder.direct(value); }
	public Stream<Holder.Reference<T>> listElements() { return List.copyOf(byId.values()).stream(); }
	public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return tag.ids().stream().filter(byId::containsKey).<Holder<T>>map(byId::get).toList(); }
	public Iterator<T> iterator() { return listElements().map(Holder::value).iterator(); }
}
