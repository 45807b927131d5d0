/*
 * Unit checks of fairy rules as pure functions with no world. They cover day/night changes,
 * arrival and herald timing, visit and gift chances, gift tiers and cooldowns, the flight target
 * away from a player, jarred fairy expiry and flower choice, and a round trip of FairyVisit
 * through its codec.
 */
package com.renlatia.fairy;

import static com.renlatia.fairy.FairyGifts.Tier.*;
import static com.renlatia.fairy.FairyTiming.Change.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.JavaOps;
import com.renlatia.hotel.JarredFairyRules;
import java.util.*;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

class FairyRulesTest {
    @Test
    void timing() {
        // Equal arguments give NONE; false then true gives NIGHTFALL; true then false gives DAWN.
        assertEquals(List.of(NONE, NONE, NIGHTFALL, DAWN), List.of(FairyTiming.change(false, false),
                FairyTiming.change(true, true), FairyTiming.change(false, true), FairyTiming.change(true, false)));
        // These exact arrival ticks are pinned, so any change to the timing formulas must keep
        // them.
        assertEquals(1305, FairyTiming.naturalArrival(100, 5));
        assertEquals(300, FairyTiming.dustArrival(100, 14000, true));
        assertEquals(2200, FairyTiming.dustArrival(0, 12000, false));
        assertEquals(14700, FairyTiming.dustArrival(0, 23500, false));
        // Due is inclusive: due when the second value reaches the first, not one below it.
        assertTrue(FairyTiming.isDue(10, 10));
        assertFalse(FairyTiming.isDue(10, 9));
        // With the flag on, herald time starts at 800 inclusive and ends before 2000; with the
        // flag off, no time qualifies.
        assertTrue(FairyTiming.isHeraldTime(2000, 800, true));
        assertFalse(FairyTiming.isHeraldTime(2000, 799, true));
        assertFalse(FairyTiming.isHeraldTime(2000, 2000, true));
        assertFalse(FairyTiming.isHeraldTime(2000, 1500, false));
        // A first argument of 0 gives a chance of 0 whatever the rest.
        assertEquals(0, FairyVisitCycle.chance(0, 5, true, 10, 50, 3));
        assertEquals(510, FairyVisitCycle.chance(1, 2, true, 10, 50, 3));
    }

    @Test
    void gifts() {
        // Unowned visits never give gifts, and a natural visit with a base of 0 gives none either.
        assertEquals(0, FairyGifts.chance(FairyVisit.Source.UNOWNED, 50, 50, 5));
        assertEquals(0, FairyGifts.chance(FairyVisit.Source.NATURAL, 0, 10, 5));
        assertEquals(30, FairyGifts.chance(FairyVisit.Source.NATURAL, 20, 0, 14));
        assertEquals(13, FairyGifts.chance(FairyVisit.Source.DUST, 30, 10, 3));
        // Without the flag: below 25 is COMMON, 25 to 99 is UNCOMMON and 100 is RARE; with the
        // flag, 24 is already UNCOMMON and 100 stays RARE.
        assertEquals(List.of(COMMON, UNCOMMON, UNCOMMON, RARE, UNCOMMON, RARE), List.of(FairyGifts.tier(24, false),
                FairyGifts.tier(25, false), FairyGifts.tier(99, false), FairyGifts.tier(100, false),
                FairyGifts.tier(24, true), FairyGifts.tier(100, true)));
        // -1 counts as never given and is always off cooldown; 10 to 12 with 3 days is still
        // cooling, 10 to 13 is not, and a 0-day cooldown is always over.
        assertTrue(FairyGifts.isOffCooldown(-1, 0, 3));
        assertFalse(FairyGifts.isOffCooldown(10, 12, 3));
        assertTrue(FairyGifts.isOffCooldown(10, 13, 3));
        assertTrue(FairyGifts.isOffCooldown(10, 10, 0));
    }

    @Test
    void shyFlight() {
        // Fairy at (3,4) and player at the origin: the target (3.6,4.8) lies on the same line, six
        // rather than five blocks out.
        flees(3.6, 4.8, 3, 4, 0, 0, 0);
        // These two cases depend on the third point's x, and the second puts the fairy on the
        // player's own x and z.
        flees(4, 0, 1, 0, 0, 0, -4);
        flees(8, 2, 2, 2, 2, 2, 2);
    }

    @Test
    void jarredFairyRules() {
        // Consistent with the start plus days times 24000: 1000 + 3 × 24000 = 73000.
        assertEquals(73000, JarredFairyRules.expiresAt(1000, 3));
        // 100000 days gives 2.4 billion ticks, past the int range, so the result must be computed
        // as a long.
        assertEquals(2_400_000_000L, JarredFairyRules.expiresAt(0, 100_000));
        // The fairy has slipped away once the time reaches the expiry, inclusive.
        assertTrue(JarredFairyRules.hasSlippedAway(100, 100));
        assertFalse(JarredFairyRules.hasSlippedAway(100, 99));
        // With an empty list the default flower is returned and the picker is never called.
        assertEquals("poppy", JarredFairyRules.leftFlower(List.of(), "poppy", n -> fail()));
        // A picker returning n - 1 picks the last of the three flowers.
        assertEquals("c", JarredFairyRules.leftFlower(List.of("a", "b", "c"), "poppy", n -> n - 1));
    }

    @Test
    void visitSurvivesItsCodec() {
        // Cases cover a negative y, a time past the int range, and both a present and an empty
        // owner.
        for (FairyVisit visit : List.of(new FairyVisit(new BlockPos(1, -2, 3), Optional.of(UUID.randomUUID()),
                FairyVisit.Source.DUST, 1L << 40), new FairyVisit(BlockPos.ZERO, Optional.empty(), FairyVisit.Source.UNOWNED, 7))) {
            Object saved = FairyVisit.CODEC.encodeStart(JavaOps.INSTANCE, visit).getOrThrow();
            assertEquals(visit, FairyVisit.CODEC.parse(JavaOps.INSTANCE, saved).getOrThrow());
        }
    }

    /**
     * Fairy at y 70, player at y 64, third point at (cx, 0, 0); the target must keep the fairy's y
     * of 70, within 1e-9.
     */
    static void flees(double x, double z, double fx, double fz, double px, double pz, double cx) {
        ShyFlight.Point p = ShyFlight.target(new ShyFlight.Point(fx, 70, fz), new ShyFlight.Point(px, 64, pz),
                new ShyFlight.Point(cx, 0, 0));
        assertArrayEquals(new double[] {x, 70, z}, new double[] {p.x(), p.y(), p.z()}, 1e-9);
    }
}
