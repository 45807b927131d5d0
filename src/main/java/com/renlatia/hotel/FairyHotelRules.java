package com.renlatia.hotel;

import java.util.stream.LongStream;

/** Pure scheduling rules for hotels and their chimes, no Minecraft state attached. */
public final class FairyHotelRules {
    /** Extra growth boost attempts when a bee carrying nectar is near the hotel. */
    public static final int BEE_EXTRA_ATTEMPTS = 1;

    private FairyHotelRules() {}

    public static int boostAttempts(boolean beeNearby) {
        return 1 + (beeNearby ? BEE_EXTRA_ATTEMPTS : 0);
    }

    /** Ticks between this time and the next dawn, a full day exactly at dawn. */
    public static int ticksUntilDawn(long clockTime) {
        // At 0 or any multiple of 24000 this gives 24000, never 0; at 23000 it gives 1000.
        // floorMod keeps negative times within 0 to 23999.
        return (int) (JarredFairyRules.TICKS_PER_DAY - Math.floorMod(clockTime, JarredFairyRules.TICKS_PER_DAY));
    }

    public static boolean isJustAfterDawn(long clockTime, int windowTicks) {
        // Window 100 is true for day times 0 to 99.
        return Math.floorMod(clockTime, JarredFairyRules.TICKS_PER_DAY) < windowTicks;
    }

    /**
     * Of the hotels close together, only the one with the lowest packed position leads.
     *
     * @param hotelsNearby every chime hotel within range, this hotel's own position included
     */
    public static boolean isClusterLeader(long self, LongStream hotelsNearby) {
        // Exactly one hotel in a group of mutual neighbours has the lowest value, so only it
        // leads. An empty stream also returns true.
        return hotelsNearby.allMatch(other -> self <= other);
    }
}
