// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.*;
import java.util.*;

public class DimensionDataStorage {
	private final Map<Identifier, SavedData> cache = new HashMap<>();

	/**
	 * Builds new data each time; Minecraft first loads the saved file.
	 */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) { return (T) cache.computeIfAbsent(type.id(), id -> type.constructor().get()); }
}
