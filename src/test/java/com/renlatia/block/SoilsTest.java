/*
 * Checks soil upgrades. Fertilizer used by hand or from a dispenser turns dirt, farmland, enriched
 * farmland and sand into enriched forms, while stone stays and the item is kept. Boosted soils
 * advance the crop above them on one random tick according to their own game rule, and boosted
 * blocks give comparator signals.
 */
package com.renlatia.block;

import static org.junit.jupiter.api.Assertions.*;

import com.renlatia.ModTestBase;
import com.renlatia.item.ModItems;
import com.renlatia.util.ModGameRules;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class SoilsTest extends ModTestBase {
    /**
     * Fixed spot that every helper reads and writes.
     */
    static final BlockPos POS = new BlockPos(3, 63, 3);

    /**
     * Returns the block at pos as "namespace:path", e.g. "minecraft:stone".
     */
    String id(BlockPos pos) { return BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()).toString(); }

    /**
     * Places the soil, uses a stack of four fertilizer on it and returns what is left: 3 means one
     * was spent, 4 means the use was refused.
     */
    int fertilize(BlockState soil) {
        level.setBlockAndUpdate(POS, soil);
        ItemStack stack = new ItemStack(ModItems.FERTILIZER, 4);
        use(stack, POS);
        return stack.getCount();
    }

    @Test
    void fertilizerByHandUpgradesSoilsAndSparesStone() {
        assertEquals(3, fertilize(Blocks.DIRT.defaultBlockState()));
        assertEquals("renlatia:super_enriched_dirt", id(POS));
        // Farmland with moisture 5 becomes super enriched farmland.
        assertEquals(3, fertilize(Blocks.FARMLAND.defaultBlockState().setValue(FarmlandBlock.MOISTURE, 5)));
        assertEquals("renlatia:super_enriched_farmland", id(POS));
        // The moisture value carries over into the upgraded block.
        assertEquals(5, level.getBlockState(POS).getValue(FarmlandBlock.MOISTURE));
        // Enriched farmland upgrades one step further, to super enriched.
        assertEquals(3, fertilize(ModBlocks.ENRICHED_FARMLAND.defaultBlockState()));
        assertEquals("renlatia:super_enriched_farmland", id(POS));
        // Sand goes only to enriched sand.
        assertEquals(3, fertilize(Blocks.SAND.defaultBlockState()));
        assertEquals("renlatia:enriched_sand", id(POS));
        assertEquals(4, fertilize(Blocks.STONE.defaultBlockState()));
        assertEquals("minecraft:stone", id(POS));
    }

    @Test
    void dispenserUpgradesFacedBlockAndKeepsStackOnFailure() {
        BlockPos dispenser = new BlockPos(0, 70, 0), target = dispenser.east(1);
        BlockState state = Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST);
        level.setBlockAndUpdate(dispenser, state);
        level.setBlockAndUpdate(target, Blocks.SAND.defaultBlockState());
        ItemStack stack = new ItemStack(ModItems.FERTILIZER, 2);
        // The first dispense spends one of the two items and upgrades the sand east of the
        // dispenser.
        assertEquals(1, DispenserBlock.dispenseFrom(level, state, dispenser, stack).getCount());
        assertEquals("renlatia:enriched_sand", id(target));
        // Enriched sand cannot be upgraded, so the second dispense fails and the stack stays at 1.
        assertEquals(1, DispenserBlock.dispenseFrom(level, state, dispenser, stack).getCount());
        assertEquals("renlatia:enriched_sand", id(target));
    }

    /**
     * Plants wheat of the given age on the soil, random-ticks the soil itself (not the crop) and
     * returns how many age steps the wheat gained.
     */
    int grow(Block soil, int age) {
        level.setBlockAndUpdate(POS, soil.defaultBlockState());
        level.setBlockAndUpdate(POS.above(), Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, age));
        level.randomTick(POS);
        return level.getBlockState(POS.above()).getValue(CropBlock.AGE) - age;
    }

    @Test
    void boostedSoilGrowsPlantAboveByItsOwnRule() {
        // the stand-in does not check survival, so wheat stands on sand
        for (int chance : new int[] {0, 100}) {
            // The two rules are set to opposite values, 0/100 and then 100/0, so each block's
            // growth shows which rule it reads.
            rule(ModGameRules.ENRICHED_BOOST_CHANCE, chance);
            rule(ModGameRules.SUPER_ENRICHED_BOOST_CHANCE, 100 - chance);
            // Integer division turns chance into 0 or 1 growth steps: with chance 0 enriched
            // farmland adds nothing, with 100 it adds one.
            assertEquals(chance / 100, grow(ModBlocks.ENRICHED_FARMLAND, 0));
            // Enriched sand follows the same rule as enriched farmland.
            assertEquals(chance / 100, grow(ModBlocks.ENRICHED_SAND, 0));
            // Super enriched farmland reads the other rule, so it grows in the round where chance
            // is 0.
            assertEquals(1 - chance / 100, grow(ModBlocks.SUPER_ENRICHED_FARMLAND, 0));
        }
        // The last round left the enriched chance at 100, yet age 7 wheat is already mature and
        // gains nothing.
        assertEquals(0, grow(ModBlocks.ENRICHED_FARMLAND, 7));
    }

    @Test
    void boostedBlocksGiveTheirComparatorSignal() {
        Block[] blocks = {ModBlocks.ENRICHED_FARMLAND, ModBlocks.ENRICHED_SAND, ModBlocks.SUPER_ENRICHED_FARMLAND};
        for (int i = 0; i < 3; i++) {
            BlockState state = blocks[i].defaultBlockState();
            assertTrue(state.hasAnalogOutputSignal());
            // The two enriched blocks give a signal of 7 and super enriched farmland gives 15.
            assertEquals(i < 2 ? 7 : 15, state.getAnalogOutputSignal(level, POS, Direction.NORTH));
        }
    }
}
