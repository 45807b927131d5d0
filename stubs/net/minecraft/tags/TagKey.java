// Stand-in for Minecraft 26.1.
package net.minecraft.tags;

import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	static final Map<TagKey<?>, List<String>> BUILTIN = new HashMap<>();
	private static final Map<TagKey<?>, Set<Identifier>> RESOLVED = new HashMap<>();
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
	// Stand-in: ids from the tags in code and data/<ns>/tags/<registry>/<path>.json files.
	public Set<Identifier> ids() {
		Objects.requireNonNull(BlockTags.AIR);
		if (RESOLVED.containsKey(this)) return RESOLVED.get(this);
		// The empty placeholder stops a tag that includes itself from recursing forever; Minecraft
		// rejects such a cycle as a load error.
		RESOLVED.put(this, Set.of());
		var values = new ArrayList<>(BUILTIN.getOrDefault(this, List.of()));
		var file = "data/" + location.getNamespace() + "/tags/" + registry.identifier().getPath() + "/" + location.getPath() + ".json";
		try {
			for (var url : Collections.list(TagKey.class.getClassLoader().getResources(file)))
				try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					var json = JsonParser.parseReader(in).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
					for (var e : json.getAsJsonArray("values")) values.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
				}
		} catch (IOException e) { throw new UncheckedIOException(e); }
		Set<Identifier> ids = new LinkedHashSet<>();
		for (var v : values)
			if (v.startsWith("#")) ids.addAll(new TagKey<>(registry, Identifier.parse(v.substring(1))).ids());
			else ids.add(Identifier.parse(v));
		RESOLVED.put(this, Collections.unmodifiableSet(ids));
		return RESOLVED.get(this);
	}
}
