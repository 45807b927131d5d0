/*
 * Checks the fairy grove: a chime hotel on soil, with hotels three blocks out on each side and
 * flowers on its corners. Using diamonds on the chime adds a message whose key names the outcome;
 * every refusal keeps both diamonds. A started build spawns four fairies, lays out every cell of
 * the footprint and then clears its job and fairies. The last test pins the layout's cell kinds
 * and its build order.
 */
package com.renlatia.grove;

import static com.renlatia.grove.GroveLayout.Cell.*;
import static org.junit.jupiter.api.Assertions.*;

import com.renlatia.ModTestBase;
import com.renlatia.block.ModBlocks;
import com.renlatia.entity.BeanFairy;
import com.renlatia.util.ModGameRules;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.gamerules.GameRules;
import org.junit.jupiter.api.Test;

class FairyGroveTest extends ModTestBase {
    /**
     * The soil the grove checks sits directly under the chime.
     */
    final BlockPos chime = new BlockPos(0, 64, 0), soil = chime.below();

    void set(BlockPos pos, Block block) { level.setBlockAndUpdate(pos, block.defaultBlockState()); }

    /**
     * Places hotels three blocks out on all four sides, with the given block on the north side.
     */
    void shrine(Block north, int flowers) {
        set(chime, ModBlocks.CHIME_FAIRY_HOTEL);
        for (Direction d : Direction.Plane.HORIZONTAL)
            set(chime.relative(d, 3), d == Direction.NORTH ? north : ModBlocks.FAIRY_HOTEL);
        // For i from 0 to 3 the offsets are (-1,-1), (1,-1), (-1,1) and (1,1), the four diagonal
        // neighbours of the chime.
        for (int i = 0; i < flowers; i++) set(chime.offset(i % 2 * 2 - 1, 0, i / 2 * 2 - 1), Blocks.POPPY);
    }

    /**
     * Uses two diamonds on the chime and checks the newest message and what is left: 2 means
     * refused, 1 means one was spent.
     */
    void diamond(int left, String message) {
        use(new ItemStack(Items.DIAMOND, 2), chime);
        assertEquals("message.renlatia.grove." + message, player.messages().get(player.messages().size() - 1).getString());
        assertEquals(left, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void refusalsKeepTheDiamond() {
        rule(ModGameRules.FAIRY_GROVE, false);
        shrine(ModBlocks.EMPTY_FAIRY_HOTEL, 3);
        // With the rule off, nothing else is checked.
        diamond(2, "off");
        rule(ModGameRules.FAIRY_GROVE, true);
        // The block under the chime is not yet super enriched dirt.
        diamond(2, "no_soil");
        set(soil, ModBlocks.SUPER_ENRICHED_DIRT);
        // The north hotel is still empty.
        diamond(2, "missing_hotel");
        shrine(ModBlocks.FAIRY_HOTEL, 3);
        // Three flowers are too few; four are needed.
        diamond(2, "too_few_flowers");
        shrine(ModBlocks.FAIRY_HOTEL, 4);
        set(soil.offset(10, 2, -7), Blocks.STONE);
        // The message names the blocking block and its coordinates: soil (0,63,0) offset by
        // (10,2,-7) gives 10, 65, -7.
        diamond(2, "blocked[block.minecraft.stone, 10, 65, -7]");
        set(soil.offset(10, 2, -7), Blocks.AIR);
        // With the obstacle gone the build starts and spends one diamond.
        diamond(1, "started");
        // A second start while the job runs is refused.
        diamond(2, "busy");
    }

    @Test
    void startBuildsWholeFootprintThenClearsJobAndFairies() {
        // Random ticks off, so nothing alters the built blocks before they are checked.
        rule(GameRules.RANDOM_TICK_SPEED, 0);
        set(soil, ModBlocks.SUPER_ENRICHED_DIRT);
        shrine(ModBlocks.FAIRY_HOTEL, 4);
        diamond(1, "started");
        // One tick is enough for the build to spawn its four fairies.
        host.tick(server, 1);
        assertEquals(4, GroveBuilder.fairies(level, soil).size());
        // The whole build must finish within columnCount()/2 further ticks.
        host.tick(server, GroveBuilder.columnCount() / 2);
        assertTrue(GroveBuilder.jobs(level).isEmpty());
        // Once the job is done, no live bean fairy remains anywhere.
        assertTrue(level.getAllEntities().stream().noneMatch(e -> e instanceof BeanFairy && !e.isRemoved()));
        for (GroveLayout.Offset o : GroveLayout.buildOrder()) {
            BlockPos ground = soil.offset(o.dx(), 0, o.dz());
            // Farmland cells become enriched farmland, water cells become water and every other
            // built cell becomes grass.
            Block want = switch (GroveLayout.cell(o.dx(), o.dz())) {
                case FARMLAND -> ModBlocks.ENRICHED_FARMLAND;
                case WATER -> Blocks.WATER;
                default -> Blocks.GRASS_BLOCK;
            };
            assertTrue(level.getBlockState(ground).is(want), ground::toString);
            // Eight blocks under each built cell there must be dirt.
            assertTrue(level.getBlockState(ground.below(8)).is(Blocks.DIRT), ground::toString);
        }
        assertTrue(level.getBlockState(soil.offset(-5, 1, 5)).is(Blocks.BEEHIVE));
        assertTrue(level.getBlockState(soil.offset(-5, 2, 5)).is(Blocks.LANTERN));
    }

    @Test
    void layoutCellsAndBuildOrder() {
        // CENTER lies inside the 9×9 middle that spans -4 to 4.
        assertEquals(CENTER, GroveLayout.cell(-4, 4));
        assertEquals(HIVE_POST, GroveLayout.cell(5, -5));
        assertEquals(HEDGE_POST, GroveLayout.cell(15, 5));
        assertEquals(HEDGE_POST, GroveLayout.cell(-15, -15));
        assertEquals(BORDER, GroveLayout.cell(0, 5));
        assertEquals(WATER, GroveLayout.cell(0, -10));
        assertEquals(WATER, GroveLayout.cell(10, 10));
        assertEquals(FARMLAND, GroveLayout.cell(-4, 10));
        assertEquals(FARMLAND, GroveLayout.cell(7, 10));
        assertEquals(MEADOW, GroveLayout.cell(16, 0));
        assertEquals(MEADOW, GroveLayout.cell(-17, 17));
        // The footprint spans -17 to 17, so 18 is outside.
        assertEquals(OUTSIDE, GroveLayout.cell(18, 0));
        List<GroveLayout.Offset> order = GroveLayout.buildOrder();
        // A 35×35 square minus the 81 cells of the 9×9 centre that is not built.
        assertEquals(35 * 35 - 81, order.size());
        // Two calls give the same list, so the order is deterministic.
        assertEquals(order, GroveLayout.buildOrder());
        // Building starts at ring 5, just outside the unbuilt centre.
        assertEquals(5, order.get(0).ring());
        // Rings never decrease, so the grove is built from the inside out.
        for (int i = 1; i < order.size(); i++) assertTrue(order.get(i - 1).ring() <= order.get(i).ring());
    }
}
