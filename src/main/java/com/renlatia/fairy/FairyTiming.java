package com.renlatia.fairy;

/** Pure timing rules of the visit cycle, no Minecraft state attached. */
public final class FairyTiming {
    public static final long TICKS_PER_DAY = 24000;
    /** The clock time at which night falls. */
    public static final long NIGHTFALL = 13000;
    /** A natural visit arrives this long after nightfall at the earliest... */
    public static final int MIN_DELAY_TICKS = 1200;
    /** ...and within this much after that, well before dawn. */
    public static final int DELAY_SPREAD_TICKS = 6000;
    /** Dust used at night calls its fairy this soon. */
    public static final int DUST_NIGHT_DELAY_TICKS = 200;
    /** Heralds show for this long before a visit arrives. */
    public static final int HERALD_TICKS = 1200;

    public enum Change { NONE, NIGHTFALL, DAWN }

    private FairyTiming() {}

    /** What happened between the last tick and this one. */
    public static Change change(boolean wasNight, boolean isNight) {
        if (wasNight == isNight) {
            return Change.NONE;
        }
        return isNight ? Change.NIGHTFALL : Change.DAWN;
    }

    /** When a natural visit scheduled at nightfall arrives; {@code roll} is from 0 below the spread. */
    public static long naturalArrival(long now, int roll) {
        // With roll in 0 to 5999, arrival falls 1200 to 7199 ticks after now.
        return now + MIN_DELAY_TICKS + roll;
    }

    /** When a dust visit arrives: soon at night, otherwise early in the coming night. */
    public static long dustArrival(long now, long clockTime, boolean isNight) {
        if (isNight) {
            return now + DUST_NIGHT_DELAY_TICKS;
        }
        // At clock 6000 this waits 13000 - 6000 = 7000 ticks to nightfall, plus 1200, so arrival
        // is 8200 ticks from now. floorMod keeps a clock past nightfall positive: at 14000, -1000
        // becomes 23000.
        return now + Math.floorMod(NIGHTFALL - clockTime, TICKS_PER_DAY) + MIN_DELAY_TICKS;
    }

    public static boolean isDue(long arrivalTick, long now) {
        // Inclusive: a visit is due on its arrival tick itself.
        return now >= arrivalTick;
    }

    /** Heralds glow at night in the last {@link #HERALD_TICKS} before the visit arrives. */
    public static boolean isHeraldTime(long arrivalTick, long now, boolean isNight) {
        // Exactly 1200 ticks ahead still counts. On the arrival tick and after it, heralds stop.
        return isNight && now < arrivalTick && arrivalTick - now <= HERALD_TICKS;
    }
}
