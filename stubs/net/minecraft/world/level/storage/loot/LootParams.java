// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;
import java.util.*;

public record LootParams(ServerLevel getLevel, Map<ContextKey<?>, Object> params) {
	public static final class Builder {
		private final ServerLevel level;
		private final Map<ContextKey<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) { this.level = level; }
		public <T> Builder withParameter(ContextKey<T> key, T value) { params.put(key, value); return this; }
		/**
		 * Checks only the required keys, while Minecraft also throws on keys the set does not
		 * allow.
		 */
		public LootParams create(Set<ContextKey<?>> required) {
			if (!params.keySet().containsAll(required)) throw new IllegalArgumentException("Missing loot parameters");
			return new LootParams(level, params);
		}
	}
}
