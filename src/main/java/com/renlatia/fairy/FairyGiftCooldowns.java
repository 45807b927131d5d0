/*
 * Keeps, for each level, an immutable map from player UUID to the day number of their last fairy
 * gift. lastGiftDay reads this map, and recordGift replaces it as a whole.
 */
package com.renlatia.fairy;

import com.renlatia.util.ModSavedData;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.server.level.ServerLevel;

/** Saved data for {@link FairyGifts} per-player cooldowns, including their codec. */
public final class FairyGiftCooldowns {
    /**
     * Keys are written as UUID strings and values as day numbers.
     */
    public static final Codec<Map<UUID, Long>> CODEC =
            Codec.unboundedMap(UUIDUtil.STRING_CODEC, Codec.LONG);

    private FairyGiftCooldowns() {}

    public static long lastGiftDay(ServerLevel level, UUID player) {
        // -1 means no gift yet; FairyGifts.isOffCooldown treats any negative day as off cooldown.
        return ModSavedData.FAIRY_GIFT_COOLDOWNS.get(level).getOrDefault(player, -1L);
    }

    public static void recordGift(ServerLevel level, UUID player, long day) {
        // Stored maps come from Map.copyOf and so are immutable, which means the update is made on
        // a copy and then written back through set.
        Map<UUID, Long> updated = new HashMap<>(ModSavedData.FAIRY_GIFT_COOLDOWNS.get(level));
        updated.put(player, day);

        ModSavedData.FAIRY_GIFT_COOLDOWNS.set(level, Map.copyOf(updated));
    }
}
