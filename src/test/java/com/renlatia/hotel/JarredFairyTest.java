/*
 * Drives a live test world through the jarred fairy's life. A glass bottle is refused while a
 * visiting fairy is still growing, then catches it once grown and stamps a slip-away time three
 * 24000-tick days ahead. A carried jar past that time becomes a fairy flower, with a chat message
 * naming it. Both tests advance time by ticking the host server.
 */
package com.renlatia.hotel;

import static org.junit.jupiter.api.Assertions.*;

import com.renlatia.ModTestBase;
import com.renlatia.entity.BeanFairy;
import com.renlatia.entity.ModEntities;
import com.renlatia.fairy.FairyVisit;
import com.renlatia.item.*;
import com.renlatia.util.ModCriteria;
import com.renlatia.util.ModTags;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

class JarredFairyTest extends ModTestBase {
    static InteractionHand hand = InteractionHand.MAIN_HAND;

    @Test
    void bottleCatchesOnlyAFairyThatHasGrown() {
        BlockPos crop = player.blockPosition().east(3);
        level.setBlockAndUpdate(crop, Blocks.WHEAT.defaultBlockState());
        BeanFairy fairy = ModEntities.BEAN_FAIRY.create(level, EntitySpawnReason.EVENT);
        fairy.setPos(crop.getX() + 0.5, crop.getY() + 5, crop.getZ() + 0.5);
        fairy.setVisit(new FairyVisit(crop, Optional.empty(), FairyVisit.Source.UNOWNED, 0));
        level.addFreshEntity(fairy);
        player.setItemInHand(hand, new ItemStack(Items.GLASS_BOTTLE));
        // Before growth finishes, the catch fails with the busy message and the bottle stays in
        // hand.
        assertEquals(InteractionResult.FAIL, player.interactOn(fairy, hand));
        assertEquals("message.renlatia.fairy_busy", last().getString());
        assertTrue(player.getItemInHand(hand).is(Items.GLASS_BOTTLE));
        // Ticks one at a time until growth ends, capped at 200 ticks so a fairy that never
        // finishes cannot hang the test.
        for (int i = 0; i < 200 && !fairy.hasFinishedGrowing(); i++) host.tick(server, 1);
        assertEquals(InteractionResult.SUCCESS, player.interactOn(fairy, hand));
        ItemStack jar = player.getItemInHand(hand);
        assertTrue(jar.is(ModItems.JARRED_FAIRY));
        // The jar expires three in-game days, 72000 ticks, after the catch.
        assertEquals(level.getOverworldClockTime() + 3 * 24000, jar.get(ModDataComponents.SLIPS_AWAY_AT));
        assertEquals(1, ModCriteria.FAIRY_CAUGHT.timesTriggered(player));
        host.tick(server, 1);
        // One tick after the catch the fairy is at 5/6 scale and it is removed by the sixth tick,
        // so the catch shrinks it out rather than removing it at once.
        assertEquals(5 / 6.0, fairy.getScale(), 1e-5);
        host.tick(server, 5);
        assertTrue(fairy.isRemoved());
    }

    @Test
    void carriedJarSlipsAwayIntoAFlower() {
        ItemStack jar = new ItemStack(ModItems.JARRED_FAIRY), fresh = new ItemStack(ModItems.JARRED_FAIRY);
        long now = level.getOverworldClockTime();
        jar.set(ModDataComponents.SLIPS_AWAY_AT, now + 2);
        player.getInventory().setItem(5, jar);
        player.getInventory().setItem(6, fresh);
        host.tick(server, 1);
        assertTrue(player.getInventory().getItem(5).is(ModItems.JARRED_FAIRY));
        // A jar without SLIPS_AWAY_AT gets one on its first tick, three days after that tick's
        // clock time, hence now + 1.
        assertEquals(now + 1 + 3 * 24000, fresh.get(ModDataComponents.SLIPS_AWAY_AT));
        host.tick(server, 1);
        ItemStack flower = player.getInventory().getItem(5);
        assertTrue(flower.is(ModTags.FAIRY_FLOWER_ITEMS));
        Component said = last();
        assertEquals(Component.translatable("message.renlatia.fairy_slipped_away", flower.getHoverName()), said);
        // The other slot still holds the very same stack, so expiry replaces only the expired jar.
        assertSame(fresh, player.getInventory().getItem(6));
    }

    /**
     * Newest chat message sent to the player; fails if the log is empty.
     */
    Component last() { return player.messages().get(player.messages().size() - 1); }
}
