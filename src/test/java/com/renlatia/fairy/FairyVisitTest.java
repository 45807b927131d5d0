/*
 * World tests of fairy visits driven by the overworld clock. Each test turns random ticks off, so
 * crops grow only through visits, and sets the visit chance to 100. The helpers night(day) and
 * dawn(day) move the clock to fixed times within a day and tick the server so that the mod sees
 * the change. The tests cover natural visits, jarring a fairy, a refused second dust, harvest moon
 * growth overnight, and gifts under a cooldown.
 */
package com.renlatia.fairy;

import static org.junit.jupiter.api.Assertions.*;

import com.renlatia.ModTestBase;
import com.renlatia.entity.BeanFairy;
import com.renlatia.item.ModItems;
import com.renlatia.util.ModCriteria;
import com.renlatia.util.ModGameRules;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;

class FairyVisitTest extends ModTestBase {
    @BeforeEach
    void setUp() {
        // With no random ticks, any crop growth must come from fairies.
        rule(GameRules.RANDOM_TICK_SPEED, 0);
        rule(ModGameRules.FAIRY_VISIT_CHANCE, 100);
    }

    @Test
    void naturalVisitGrowsCreditsIsBottledOrLeaves() {
        ServerPlayer other = host.join(server, "Other");
        // A one-second linger lets fairies leave quickly, so the loop below can finish.
        rule(ModGameRules.FAIRY_LINGER_SECONDS, 1);
        // One crop four blocks east of the player and one four blocks west.
        BlockPos a = crop(4), b = crop(-4);
        night(1);
        // One pending visit per crop.
        assertEquals(Set.of(a, b), visits().stream().map(FairyVisit::pos).collect(Collectors.toSet()));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GLASS_BOTTLE));
        // Ticks until no visit and no fairy is left, at most 9000 times; each tick the player
        // clicks the first fully grown fairy with the single bottle, so at most one fairy gets
        // jarred.
        for (int i = 0; i < 9000 && !(visits().isEmpty() && fairies().isEmpty()); i++) {
            host.tick(server, 1);
            fairies().stream().filter(BeanFairy::hasFinishedGrowing).findFirst()
                    .ifPresent(f -> player.interactOn(f, InteractionHand.MAIN_HAND));
        }
        assertTrue(fairies().isEmpty() && visits().isEmpty());
        assertTrue(grown(a) && grown(b));
        // The other player gets the visit criterion once per visit.
        assertEquals(2, ModCriteria.FAIRY_VISIT.timesTriggered(other));
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.JARRED_FAIRY));
        assertEquals(1, ModCriteria.FAIRY_CAUGHT.timesTriggered(player));
        // With the chance at 0, a new crop and another night bring no visit.
        rule(ModGameRules.FAIRY_VISIT_CHANCE, 0);
        crop(4);
        night(2);
        assertTrue(visits().isEmpty());
    }

    @Test
    void secondDustIsRefused() {
        BlockPos crop = crop(3);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.FAIRY_DUST, 2));
        // The first dust is accepted and spends one of the two.
        assertEquals(InteractionResult.SUCCESS, dust(crop));
        // A second dust on the same crop is refused and leaves the count at 1.
        assertNotEquals(InteractionResult.SUCCESS, dust(crop));
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // Only one visit exists, and it came from dust.
        assertEquals(List.of(FairyVisit.Source.DUST), visits().stream().map(FairyVisit::source).toList());
    }

    @Test
    void pendingVisitGrowsOvernightUnderHarvestMoon() {
        BlockPos crop = crop(3);
        // Night 0 announces a harvest moon and keeps the visit pending instead of resolving it.
        night(0);
        assertTrue(said("message.renlatia.harvest_moon"));
        assertEquals(1, visits().size());
        // At dawn the visit resolves: the crop reaches full age and the visit is removed.
        dawn(0);
        assertTrue(grown(crop) && visits().isEmpty());
        assertTrue(said("message.renlatia.visited_overnight"));
        assertTrue(HarvestMoon.wasLastNight(level));
        assertEquals(1, ModCriteria.HARVEST_MOON_VISIT.timesTriggered(player));
    }

    @Test
    void giftsDropForOwnersOutsideTheirCooldown() {
        // Gift chance 100 makes every eligible visit give a gift, and the cooldown is two days.
        rule(ModGameRules.FAIRY_GIFT_CHANCE_NATURAL, 100);
        rule(ModGameRules.FAIRY_GIFT_COOLDOWN_DAYS, 2);
        assertTrue(FairyVisitCycle.callWithDust(level, crop(3), null));
        // Counts are cumulative because dropped items stay: none on day 0, the first gift on day
        // 1, none on day 2 (only one day after), and a second on day 3, two days after the first.
        int[] gifts = {0, 1, 1, 2};
        for (int day = 0; day < 4; day++) {
            // Replants, since the previous dawn grew the crop to full age.
            crop(3);
            night(day);
            dawn(day);
            List<ItemEntity> items = level.getEntitiesOfClass(ItemEntity.class, new AABB(player.blockPosition()).inflate(8), e -> true);
            assertEquals(gifts[day], items.size());
            assertEquals(gifts[day], ModCriteria.FAIRY_GIFT.timesTriggered(player));
            // Every gift is wheat seeds or fertilizer.
            items.forEach(e -> assertTrue(e.getItem().is(Items.WHEAT_SEEDS) || e.getItem().is(ModItems.FERTILIZER)));
        }
    }

    BlockPos crop(int x) {
        BlockPos pos = player.blockPosition().offset(x, 0, 0);
        level.setBlockAndUpdate(pos.below(), Blocks.FARMLAND.defaultBlockState());
        level.setBlockAndUpdate(pos, Blocks.WHEAT.defaultBlockState());
        return pos;
    }

    /**
     * Sets the clock to 12998 within the given day (24000 ticks each) and ticks twice.
     */
    void night(long day) { level.setOverworldClockTime(day * 24000 + 12998); host.tick(server, 2); }

    /**
     * Sets the clock to 22999 within the given day and ticks once.
     */
    void dawn(long day) { level.setOverworldClockTime(day * 24000 + 22999); host.tick(server, 1); }

    List<FairyVisit> visits() { return FairyVisits.get(level); }

    /**
     * Fairies within 16 blocks of the player.
     */
    List<BeanFairy> fairies() { return level.getEntitiesOfClass(BeanFairy.class, new AABB(player.blockPosition()).inflate(16), e -> true); }

    /**
     * Age 7 is wheat's full age.
     */
    boolean grown(BlockPos pos) { return level.getBlockState(pos).getValue(CropBlock.AGE) == 7; }

    /**
     * True if any chat message the player got reads exactly as the key.
     */
    boolean said(String key) { return player.messages().stream().map(Component::getString).anyMatch(key::equals); }

    InteractionResult dust(BlockPos crop) { return host.useItemOn(player, InteractionHand.MAIN_HAND, crop, Direction.UP); }
}
