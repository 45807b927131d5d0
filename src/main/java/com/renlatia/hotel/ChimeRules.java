package com.renlatia.hotel;

/** Pure readiness rules for the upgraded hotel chime, no Minecraft state attached. */
public final class ChimeRules {
    /** With fewer fairy crops than this in the hotel's field, the field never counts as ready. */
    public static final int MIN_CROPS = 4;

    private ChimeRules() {}

    public record Check(boolean ready, boolean chime) {
    }

    /**
     * @param wasReady readiness recorded by the last bell check
     * @param grown how many fairy crops in the field are fully grown
     * @param total how many fairy crops are in the field
     * @param thresholdPercent the ready threshold from settings, 0 to 100
     * @return whether the field is ready now, and whether the chime should play because it just became ready
     */
    public static Check next(boolean wasReady, int grown, int total, int thresholdPercent) {
        // Cross-multiplied so no integer division rounds the percentage: 3 grown of 4 at 75 gives
        // 300 >= 300, ready; 2 of 4 gives 200 < 300, not ready.
        boolean ready = total >= MIN_CROPS && grown * 100 >= thresholdPercent * total;
        // The chime plays only on the change from not ready to ready, never on every check while
        // the field stays ready.
        return new Check(ready, ready && !wasReady);
    }
}
