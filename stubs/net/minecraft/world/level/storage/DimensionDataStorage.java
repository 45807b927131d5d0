// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage;

import com.mojang.serialization.JavaOps;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.*;
import java.util.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DimensionDataStorage {
	private final Map<Identifier, SavedData> cache = new HashMap<>();
	private final Map<Identifier, SavedDataType> types = new HashMap<>();
	private final Map<String, Object> saved = new HashMap<>();

	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		types.put(type.id(), type);
		return (T) cache.computeIfAbsent(type.id(), id -> saved.containsKey(id.toString())
				? type.codec().parse(JavaOps.INSTANCE, saved.get(id.toString())).getOrThrow() : type.constructor().get());
	}
	// Stand-in save: dirty data is encoded with its codec; returns everything saved, keyed by id.
	public Map<String, Object> saveAll() {
		cache.forEach((id, data) -> {
			if (data.isDirty()) saved.put(id.toString(), types.get(id).codec().encodeStart(JavaOps.INSTANCE, data).getOrThrow());
			data.setDirty(false);
		});
		return Map.copyOf(saved);
	}
	// Stand-in load: live data is dropped and decoded again from these values when next read.
	public void load(Map<String, Object> values) { cache.clear(); saved.clear(); saved.putAll(values); }
}
