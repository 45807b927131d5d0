// Stand-in for Minecraft 26.1.
package net.minecraft.server;

import com.google.gson.JsonParser;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.LootTable;
import java.io.*;
import java.util.*;

public final class ReloadableServerRegistries {
	public static final class Holder {
		private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

		// Stand-in: reads data/<ns>/loot_table/<path>.json from the classpath, else EMPTY.
		public LootTable getLootTable(ResourceKey<LootTable> key) {
			return lootTables.computeIfAbsent(key, k -> {
				Identifier id = k.identifier();
				try (InputStream in = Holder.class.getResourceAsStream("/data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json")) {
					return in == null ? LootTable.EMPTY : new LootTable(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject());
				} catch (IOException e) { throw new UncheckedIOException(e); }
			});
		}
	}
}
