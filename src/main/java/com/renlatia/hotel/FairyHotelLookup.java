package com.renlatia.hotel;

import com.renlatia.block.ModBlocks;
import com.renlatia.util.ModIdsUtil;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiRecord;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Block;

/** Finds occupied hotels through the POI system. */
public final class FairyHotelLookup {
    public static final ResourceKey<PoiType> OCCUPIED_HOTEL = ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, ModIdsUtil.id("occupied_fairy_hotel"));
    public static final int CLUSTER_RADIUS = 8;

    public static final int MAX_TICKETS = 0;
    public static final int VALID_RANGE = 1;

    private FairyHotelLookup() {}

    /** Blocks that count as an occupied hotel. */
    public static List<Block> occupiedHotels() {
        return List.of(ModBlocks.FAIRY_HOTEL, ModBlocks.CHIME_FAIRY_HOTEL);
    }

    public static Optional<BlockPos> nearestOccupiedHotel(ServerLevel level, BlockPos origin, int radius) {
        // Occupancy ANY counts a hotel whether or not its POI ticket is taken.
        return level.getPoiManager().findClosest(FairyHotelLookup::isOccupiedHotel, origin, radius, PoiManager.Occupancy.ANY);
    }

    public static boolean isNearOccupiedHotel(ServerLevel level, BlockPos pos, int horizontalRadius, int verticalRadius) {
        // The POI square search is horizontal only, so the height limit is checked here against
        // each hotel's Y.
        return hotelsInSquare(level, pos, horizontalRadius)
                .anyMatch(hotel -> Math.abs(hotel.getY() - pos.getY()) <= verticalRadius);
    }

    /** Whether an occupied hotel is near enough, within its perks' reach, to keep this farmland from being trampled. */
    public static boolean protectsFromTrampling(ServerLevel level, BlockPos pos) {
        return isNearOccupiedHotel(level, pos, FairyHotelEffects.REACH, FairyHotelEffects.REACH_HEIGHT);
    }

    /**
     * A chime hotel leads its cluster when no chime hotel within CLUSTER_RADIUS has a lower packed
     * position; plain hotels never ring, so they do not take the lead.
     */
    public static boolean isClusterLeader(ServerLevel level, BlockPos hotel) {
        // The POI range includes this hotel itself, which its own check against equal positions
        // passes.
        return FairyHotelRules.isClusterLeader(
                hotel.asLong(),
                level.getPoiManager().getInRange(FairyHotelLookup::isOccupiedHotel, hotel, CLUSTER_RADIUS, PoiManager.Occupancy.ANY)
                        .filter(record -> level.getBlockState(record.getPos()).is(ModBlocks.CHIME_FAIRY_HOTEL))
                        .mapToLong(record -> record.getPos().asLong())
        );
    }

    private static Stream<BlockPos> hotelsInSquare(ServerLevel level, BlockPos pos, int radius) {
        return level.getPoiManager()
                .getInSquare(FairyHotelLookup::isOccupiedHotel, pos, radius, PoiManager.Occupancy.ANY)
                .map(PoiRecord::getPos);
    }

    private static boolean isOccupiedHotel(Holder<PoiType> type) {
        return type.is(OCCUPIED_HOTEL);
    }
}
