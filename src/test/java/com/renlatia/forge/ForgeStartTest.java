/*
 * Runs the shared loader checks on the "forge" host and expects ForgePlatform as the installed
 * Platform. Adds a check that a fall on farmland two blocks from an occupied hotel does not
 * trample it, while the same fall beside an empty hotel turns it to dirt.
 */
package com.renlatia.forge;

import static org.junit.jupiter.api.Assertions.*;

import com.renlatia.LoaderStartTest;
import com.renlatia.block.ModBlocks;
import com.renlatia.platform.Platform;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class ForgeStartTest extends LoaderStartTest {
    @BeforeAll
    static void startHost() { start("forge"); }

    @Override
    protected Class<? extends Platform> platform() { return ForgePlatform.class; }

    @Test
    void farmlandNearAnOccupiedHotelIsNotTrampled() {
        ServerLevel level = server.overworld();
        ServerPlayer player = host.join(server, "Jumper");
        // The farmland is two blocks east of the hotel and one below it.
        BlockPos hotel = new BlockPos(0, 64, 40), farmland = hotel.offset(2, -1, 0);
        // The same fall is tried with an occupied hotel and then with an empty one, placing fresh
        // farmland each time.
        for (Block block : new Block[] {ModBlocks.FAIRY_HOTEL, ModBlocks.EMPTY_FAIRY_HOTEL}) {
            level.setBlockAndUpdate(hotel, block.defaultBlockState());
            level.setBlockAndUpdate(farmland, Blocks.FARMLAND.defaultBlockState());
            ((FarmlandBlock) Blocks.FARMLAND).fallOn(level, level.getBlockState(farmland), farmland, player, 3);
            // Only the empty hotel lets the farmland turn into dirt.
            assertEquals(block == ModBlocks.EMPTY_FAIRY_HOTEL, level.getBlockState(farmland).is(Blocks.DIRT));
        }
    }
}
