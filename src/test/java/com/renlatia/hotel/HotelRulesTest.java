/*
 * Checks fixed-input cases of the pure rule helpers in FairyHotelRules and ChimeRules, with no
 * world or server needed.
 */
package com.renlatia.hotel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.LongStream;
import org.junit.jupiter.api.Test;

class HotelRulesTest {
    @Test
    void hotelRules() {
        // Exactly at a dawn the wait is a full 24000 ticks rather than zero, and -1000 wraps like
        // 23000 to give 1000.
        assertEquals(24000, FairyHotelRules.ticksUntilDawn(48000));
        assertEquals(1000, FairyHotelRules.ticksUntilDawn(23000));
        assertEquals(1000, FairyHotelRules.ticksUntilDawn(-1000));
        assertTrue(FairyHotelRules.isJustAfterDawn(24099, 100));
        // The window is half-open: 99 ticks past dawn with a window of 100 counts, while 100 past
        // does not.
        assertFalse(FairyHotelRules.isJustAfterDawn(24100, 100));
        assertFalse(FairyHotelRules.isJustAfterDawn(-1, 100));
        assertEquals(1, FairyHotelRules.boostAttempts(false));
        assertEquals(2, FairyHotelRules.boostAttempts(true));
        assertTrue(FairyHotelRules.isClusterLeader(5, LongStream.of(9, 5, 7)));
        assertFalse(FairyHotelRules.isClusterLeader(7, LongStream.of(9, 5, 7)));
    }

    @Test
    void chimeRingsOnlyWhenFieldBecomesReady() {
        assertEquals(new ChimeRules.Check(true, true), ChimeRules.next(false, 3, 4, 75));
        // Ready on both checks gives no ring, so the second flag marks only the change into ready.
        assertEquals(new ChimeRules.Check(true, false), ChimeRules.next(true, 3, 4, 75));
        assertEquals(new ChimeRules.Check(false, false), ChimeRules.next(true, 2, 4, 75));
        assertEquals(new ChimeRules.Check(false, false), ChimeRules.next(false, 3, 3, 1));
        assertEquals(new ChimeRules.Check(false, false), ChimeRules.next(false, 7, 8, 100));
    }
}
