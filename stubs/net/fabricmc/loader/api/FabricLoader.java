// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.util.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	/**
	 * Ids are a preset, editable set here, not the mods the real loader discovered.
	 */
	public final Set<String> mods = new HashSet<>(Set.of("minecraft", "fabricloader", "fabric-api"));
	public static FabricLoader getInstance() { return INSTANCE; }
	public boolean isModLoaded(String id) { return mods.contains(id); }
}
