package com.renlatia.fairy;

/**
 * A fairy's chance to leave a gift behind.
 * Every roll is gated by a per-owner cooldown measured in Overworld days.
 */
public final class FairyGifts {
    public enum Tier {
        COMMON,
        UNCOMMON,
        RARE;

        /** The tier above, capped at rare. */
        public Tier stepUp() {
            // RARE steps up to itself, so a harvest moon cannot push past the top tier.
            return values()[Math.min(ordinal() + 1, RARE.ordinal())];
        }
    }

    /** Farm flower types beyond this don't raise the odds. */
    public static final int MAX_FLOWER_POINTS = 10;

    /** Fairy crops in sight reaching each later tier. */
    public static final int UNCOMMON_CROPS = 25;

    /**
     * At 100 crops or more the base tier is RARE; from 25 to 99 it is UNCOMMON.
     */
    public static final int RARE_CROPS = 100;

    private FairyGifts() {}

    /** The percent chance of a gift from {@code source}, raised by each of {@code flowerTypes} up to a cap. */
    public static int chance(FairyVisit.Source source, int naturalPercent, int dustPercent, int flowerTypes) {
        int base = switch (source) {
            case DUST -> dustPercent;
            case NATURAL -> naturalPercent;
            case UNOWNED -> 0;
        };
        // A zero base stays zero, so flowers never make unowned visits or disabled rules gift; a
        // base of 20 with 14 flower types gives 30.
        return base == 0 ? 0 : base + Math.min(flowerTypes, MAX_FLOWER_POINTS);
    }

    /** Whether {@code days} have passed since the last gift for this owner. */
    public static boolean isOffCooldown(long lastGiftDay, long today, int days) {
        // With 3 days, a gift on day 10 allows the next on day 13; a cooldown of 0 or less never
        // blocks.
        return lastGiftDay < 0 || today - lastGiftDay >= days;
    }

    /** The gift size earned by {@code fairyCrops} in sight, stepped up under a harvest moon. */
    public static Tier tier(int fairyCrops, boolean harvestMoon) {
        Tier base = fairyCrops >= RARE_CROPS ? Tier.RARE : fairyCrops >= UNCOMMON_CROPS ? Tier.UNCOMMON : Tier.COMMON;
        return harvestMoon ? base.stepUp() : base;
    }
}
