// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;

public final class UUIDUtil {
	/**
	 * Lacks Minecraft's check that exactly four ints are given.
	 */
	public static final Codec<UUID> CODEC = Codec.INT.listOf().xmap(l -> new UUID((long) l.get(0) << 32 | l.get(1) & 0xFFFFFFFFL, (long) l.get(2) << 32 | l.get(3) & 0xFFFFFFFFL),
			u -> { long m = u.getMostSignificantBits(), n = u.getLeastSignificantBits(); return List.of((int) (m >> 32), (int) m, (int) (n >> 32), (int) n); });
	public static final Codec<UUID> STRING_CODEC = Codec.STRING.xmap(UUID::fromString, UUID::toString);
}
