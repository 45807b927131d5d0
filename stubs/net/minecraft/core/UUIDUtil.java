// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;

public final class UUIDUtil {
	public static final Codec<UUID> CODEC = Codec.INT.listOf().xmap(l -> {
		if (l.size() != 4) throw new IllegalArgumentException("Input is not a list of 4 ints: " + l);
		return new UUID((long) l.get(0) << 32 | l.get(1) & 0xFFFFFFFFL, (long) l.get(2) << 32 | l.get(3) & 0xFFFFFFFFL);
	}, u -> List.of((int) (u.getMostSignificantBits() >> 32), (int) u.getMostSignificantBits(), (int) (u.getLeastSignificantBits() >> 32), (int) u.getLeastSignificantBits()));
	public static final Codec<UUID> STRING_CODEC = Codec.STRING.xmap(UUID::fromString, UUID::toString);
}
