package com.renlatia.hotel;

import java.util.List;
import java.util.function.IntUnaryOperator;

/** Pure rules for a neglected fairy jar, no Minecraft state attached. */
public final class JarredFairyRules {
    public static final long TICKS_PER_DAY = 24000;

    private JarredFairyRules() {}

    /** Deadlines are absolute clock times, not counted from when a jar is carried or opened. */
    public static long expiresAt(long now, int lifespanDays) {
        // lifespanDays is widened to long by TICKS_PER_DAY, so large day counts do not overflow
        // int: 3 days from 1000 gives 73000.
        return now + lifespanDays * TICKS_PER_DAY;
    }

    public static boolean hasSlippedAway(long slipsAwayAt, long now) {
        // At exactly the deadline tick the fairy already counts as gone.
        return now >= slipsAwayAt;
    }

    /** A random flower from the list, or the fallback when the list is empty. */
    public static <T> T leftFlower(List<T> flowers, T fallback, IntUnaryOperator nextInt) {
        // nextInt must return a value from 0 up to but not including size.
        return flowers.isEmpty() ? fallback : flowers.get(nextInt.applyAsInt(flowers.size()));
    }
}
