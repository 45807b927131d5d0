/*
 * World tests of fairy hotels: a jarred fairy moving into an empty hotel, brush petting that wears
 * off at dawn even when the clock jumps, chime hotels chiming when their field becomes ready,
 * random-tick perks for nearby crops and beehives, a speed effect gated by a rule, a creeper goal
 * that avoids occupied hotels, and the reach of trampling protection.
 */
package com.renlatia.hotel;

import static org.junit.jupiter.api.Assertions.*;

import com.renlatia.ModTestBase;
import com.renlatia.block.*;
import com.renlatia.item.ModItems;
import com.renlatia.util.*;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class FairyHotelTest extends ModTestBase {
    final BlockPos hotel = new BlockPos(3, 64, 0);

    void set(BlockPos pos, Block block) { level.setBlockAndUpdate(pos, block.defaultBlockState()); }

    @Test
    void jarMovesFairyIntoEmptyHotelOnly() {
        set(hotel, ModBlocks.EMPTY_FAIRY_HOTEL);
        // The jar turns the empty hotel into an occupied one, leaves a glass bottle and triggers
        // the criterion once.
        use(new ItemStack(ModItems.JARRED_FAIRY), hotel);
        assertTrue(level.getBlockState(hotel).is(ModBlocks.FAIRY_HOTEL));
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(Items.GLASS_BOTTLE));
        assertEquals(1, ModCriteria.FAIRY_MOVED_IN.timesTriggered(player));
        // The hotel is now occupied, so a second jar is refused: it stays in hand and the
        // criterion count does not change.
        use(new ItemStack(ModItems.JARRED_FAIRY), hotel);
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.JARRED_FAIRY));
        assertEquals(1, ModCriteria.FAIRY_MOVED_IN.timesTriggered(player));
    }

    @Test
    void pettingWearsOffAtDawnAndOnlyNewlyReadyFieldRings() {
        // Ten ticks before the day boundary at 24000.
        level.setOverworldClockTime(23990);
        set(hotel, ModBlocks.FAIRY_HOTEL);
        use(new ItemStack(Items.BRUSH), hotel);
        assertTrue(level.getBlockState(hotel).getValue(FairyHotelBlock.PETTED));
        // fresh has mature crops but is not ready yet, old is already ready, and late starts with
        // age-0 crops.
        BlockPos fresh = new BlockPos(0, 64, 20), old = new BlockPos(0, 64, 40), late = new BlockPos(0, 64, 60);
        for (BlockPos chime : new BlockPos[] {fresh, old, late}) {
            // Four wheat east of each chime; mature except at late.
            for (int x = 1; x <= 4; x++)
                level.setBlockAndUpdate(chime.east(x), Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, chime == late ? 0 : 7));
            level.setBlockAndUpdate(chime, ModBlocks.CHIME_FAIRY_HOTEL.defaultBlockState()
                    .setValue(ChimeHotelBlock.READY, chime == old));
        }
        set(fresh.offset(-3, 0, 0), ModBlocks.FAIRY_HOTEL); // a plain hotel does not take the chime's lead
        // Nine ticks are still before the boundary, so the hotel stays petted.
        host.tick(server, 9);
        assertTrue(level.getBlockState(hotel).getValue(FairyHotelBlock.PETTED));
        // Ten more ticks cross the boundary, so the petting wears off.
        host.tick(server, 10);
        assertFalse(level.getBlockState(hotel).getValue(FairyHotelBlock.PETTED));
        // fresh becomes ready once its mature field is seen.
        assertTrue(level.getBlockState(fresh).getValue(ChimeHotelBlock.READY));
        // Three chime sounds at this point; the old chime was already ready.
        assertEquals(3, level.playedSounds().stream().filter(s -> s == ModSounds.CHIME_HOTEL_CHIME).count());
        // A night slept through: the clock jumps to the next morning, the game time does not.
        use(new ItemStack(Items.BRUSH), hotel);
        // 15000 ticks of game time pass with the hotel petted.
        host.tick(server, 15000);
        for (int x = 1; x <= 4; x++)
            level.setBlockAndUpdate(late.east(x), Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7));
        // The clock jumps to the next morning at 48000 without the matching game time passing, and
        // petting must still wear off.
        level.setOverworldClockTime(48000);
        host.tick(server, 100);
        assertFalse(level.getBlockState(hotel).getValue(FairyHotelBlock.PETTED));
        assertTrue(level.getBlockState(late).getValue(ChimeHotelBlock.READY));
        // The count goes from 3 to 6 as late becomes ready, so each newly ready chime adds three
        // sounds.
        assertEquals(6, level.playedSounds().stream().filter(s -> s == ModSounds.CHIME_HOTEL_CHIME).count());
    }

    @Test
    void perksGrowCropAndAddHoney() {
        // Both chances are 100, so one random tick must give both perks.
        rule(ModGameRules.FAIRY_HOTEL_BOOST_CHANCE, 100);
        rule(ModGameRules.FAIRY_HOTEL_HONEY_CHANCE, 100);
        set(hotel, ModBlocks.FAIRY_HOTEL);
        set(hotel.east(2), Blocks.WHEAT);
        set(hotel.offset(-3, 1, 0), Blocks.BEEHIVE);
        // The tick goes to the hotel; the wheat two blocks east grows by one step and the hive at
        // (-3,+1,0) gains one honey level.
        level.randomTick(hotel);
        assertEquals(1, level.getBlockState(hotel.east(2)).getValue(CropBlock.AGE));
        assertEquals(1, level.getBlockState(hotel.offset(-3, 1, 0)).getValue(BeehiveBlock.HONEY_LEVEL));
    }

    @Test
    void speedAuraNearHotelOnlyWhileRuleOn() {
        set(hotel, ModBlocks.FAIRY_HOTEL);
        rule(ModGameRules.FAIRY_HOTEL_SPEED, false);
        // Twenty ticks with the rule off must not give the effect.
        host.tick(server, 20);
        assertFalse(player.hasEffect(ModMobEffects.FAIRY_SPEED));
        rule(ModGameRules.FAIRY_HOTEL_SPEED, true);
        host.tick(server, 20);
        assertTrue(player.hasEffect(ModMobEffects.FAIRY_SPEED));
    }

    @Test
    void creeperWalksAwayFromOccupiedHotelOnly() {
        BlockPos far = new BlockPos(30, 64, 30);
        set(far, ModBlocks.EMPTY_FAIRY_HOTEL);
        Creeper creeper = EntityType.CREEPER.create(level, EntitySpawnReason.EVENT);
        // Three and a half blocks east of the empty hotel's corner, level with it.
        creeper.setPos(far.getX() + 3.5, 64, far.getZ() + 0.5);
        // Added at priority 3 with speeds 1.0 and 1.2.
        creeper.goalSelector.addGoal(3, new AvoidFairyHotelGoal(creeper, 1.0, 1.2));
        level.addFreshEntity(creeper);
        host.tick(server, 20);
        // Near an empty hotel the goal does not run.
        assertEquals(0, creeper.goalSelector.getRunningGoals().count());
        double before = creeper.distanceToSqr(Vec3.atCenterOf(far));
        set(far, ModBlocks.FAIRY_HOTEL);
        host.tick(server, 100);
        // Once the hotel is occupied, the squared distance to its centre must grow by more than 4
        // within 100 ticks.
        assertTrue(creeper.distanceToSqr(Vec3.atCenterOf(far)) > before + 4);
    }

    @Test
    void tramplingProtectedNearOccupiedHotelOnly() {
        // Four blocks east, four south and one below the hotel.
        BlockPos farmland = hotel.offset(4, -1, 4);
        set(hotel, ModBlocks.EMPTY_FAIRY_HOTEL);
        assertFalse(FairyHotelLookup.protectsFromTrampling(level, farmland));
        set(hotel, ModBlocks.FAIRY_HOTEL);
        assertTrue(FairyHotelLookup.protectsFromTrampling(level, farmland));
        // One block further east is beyond the protected range.
        assertFalse(FairyHotelLookup.protectsFromTrampling(level, farmland.east(1)));
        // Two blocks lower is out of range too.
        assertFalse(FairyHotelLookup.protectsFromTrampling(level, farmland.below(2)));
    }
}
