// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.bus.*;

public record RegisterEvent(Registry<?> registry) {
	public static EventBus<RegisterEvent> getBus(BusGroup group) { return EventBus.create(group, RegisterEvent.class); }
	public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }
	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> key, Identifier id, Supplier<T> value) {
		if (key.equals(registry.key())) Registry.register((Registry<T>) registry, id, value.get());
	}
}
