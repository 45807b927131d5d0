// Stand-in for Minecraft 26.1.
package net.minecraft.util;

import java.util.*;

public final class Util {
	public static <T> Optional<T> getRandomSafe(List<T> list, RandomSource random) { return list.isEmpty() ? Optional.empty() : Optional.of(list.get(random.nextInt(list.size()))); }
}
