// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;

public final class ModList {
	public static final Set<String> MODS = new HashSet<>(Set.of("minecraft", "forge"));
	public static boolean isLoaded(String modId) { return MODS.contains(modId); }
}
