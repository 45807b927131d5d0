/*
 * Checks the Jade tooltip lines the mod adds, read through the host as plain strings. Each
 * expected string is a translation key followed by its arguments in brackets, e.g.
 * "jade.renlatia.boost_chance[40]". The lines cover boosted soils, crops with a pending fairy
 * visit, and chime and empty hotels.
 */
package com.renlatia.compat.jade;

import static org.junit.jupiter.api.Assertions.*;

import com.renlatia.ModTestBase;
import com.renlatia.block.ModBlocks;
import com.renlatia.item.ModItems;
import com.renlatia.util.ModGameRules;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class JadeTooltipTest extends ModTestBase {
    /**
     * A null state leaves the block as it is, so the tooltip shows what an earlier interaction
     * changed.
     */
    List<String> tip(BlockPos pos, BlockState state) {
        if (state != null) level.setBlockAndUpdate(pos, state);
        return host.tooltip(level, pos, player).stream().map(Component::getString).toList();
    }

    @Test
    void boostedSoilShowsChanceOfItsOwnRule() {
        // Different values for the two rules show which rule each block reports.
        rule(ModGameRules.ENRICHED_BOOST_CHANCE, 40);
        rule(ModGameRules.SUPER_ENRICHED_BOOST_CHANCE, 70);
        BlockPos pos = new BlockPos(0, 63, 0);
        assertEquals(List.of("jade.renlatia.boost_chance[40]"), tip(pos, ModBlocks.ENRICHED_FARMLAND.defaultBlockState()));
        assertEquals(List.of("jade.renlatia.boost_chance[70]"), tip(pos, ModBlocks.SUPER_ENRICHED_FARMLAND.defaultBlockState()));
        // Enriched sand reports the enriched rule, not the super enriched one.
        assertEquals(List.of("jade.renlatia.boost_chance[40]"), tip(pos, ModBlocks.ENRICHED_SAND.defaultBlockState()));
    }

    @Test
    void fairyCropShowsComingLineOnlyWithPendingVisit() {
        BlockPos crop = new BlockPos(20, 64, 20);
        assertEquals(List.of(), tip(crop, Blocks.WHEAT.defaultBlockState()));
        // Fairy dust on the wheat schedules a visit at that spot, which adds the coming line.
        use(new ItemStack(ModItems.FAIRY_DUST), crop);
        assertEquals(List.of("jade.renlatia.fairy_coming"), tip(crop, null));
        // the visit stays pending at the spot, but a poppy is no fairy crop
        assertEquals(List.of(), tip(crop, Blocks.POPPY.defaultBlockState()));
    }

    @Test
    void chimeHotelShowsPettingAndCropsAndEmptyHotelNothing() {
        BlockPos hotel = new BlockPos(60, 64, 60);
        // Mature wheat two blocks east and age-0 wheat two blocks south; the expected [1, 2]
        // matches one ready crop out of the two placed.
        level.setBlockAndUpdate(hotel.east(2), Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7));
        level.setBlockAndUpdate(hotel.south(2), Blocks.WHEAT.defaultBlockState());
        assertEquals(List.of("jade.renlatia.ready_for_brush", "jade.renlatia.crops_ready[1, 2]"),
                tip(hotel, ModBlocks.CHIME_FAIRY_HOTEL.defaultBlockState()));
        // Brushing the chime hotel makes "petted" the first line.
        use(new ItemStack(Items.BRUSH), hotel);
        assertEquals("jade.renlatia.petted", tip(hotel, null).get(0));
        // An empty hotel adds no lines.
        assertEquals(List.of(), tip(hotel, ModBlocks.EMPTY_FAIRY_HOTEL.defaultBlockState()));
    }
}
