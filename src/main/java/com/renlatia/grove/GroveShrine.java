package com.renlatia.grove;

import com.renlatia.block.FairyHotelBlock;
import com.renlatia.block.ModBlocks;
import com.renlatia.util.ModTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;

/**
 * The shrine's preconditions: super-enriched dirt below it, an occupied fairy hotel on each of
 * its four sides, and enough fairy flowers planted around it.
 */
public final class GroveShrine {
    /** Distance from the shrine to each of the four hotels. */
    public static final int HOTEL_DISTANCE = 3;
    /** Fairy flowers needed within HOTEL_DISTANCE of the shrine, from one block below to one above. */
    public static final int MIN_FLOWERS = 4;

    public enum Result {
        OK(""),
        NO_SOIL("message.renlatia.grove.no_soil"),
        MISSING_HOTEL("message.renlatia.grove.missing_hotel"),
        TOO_FEW_FLOWERS("message.renlatia.grove.too_few_flowers");

        private final String messageKey;

        Result(final String messageKey) {
            this.messageKey = messageKey;
        }

        public String messageKey() {
            return messageKey;
        }
    }

    private GroveShrine() {}

    public static Result check(BlockGetter level, BlockPos chimeHotel) {
        if (!level.getBlockState(chimeHotel.below()).is(ModBlocks.SUPER_ENRICHED_DIRT)) {
            return Result.NO_SOIL;
        }
        for (Direction side : Direction.Plane.HORIZONTAL) {
            // Each side is checked exactly HOTEL_DISTANCE away; a missing hotel and an empty hotel
            // both count as MISSING_HOTEL.
            if (!(level.getBlockState(chimeHotel.relative(side, HOTEL_DISTANCE)).getBlock() instanceof FairyHotelBlock hotel) || !hotel.isOccupied()) {
                return Result.MISSING_HOTEL;
            }
        }
        int flowers = 0;
        // A 7 × 3 × 7 box centred on the shrine, 147 positions, counted inclusively.
        for (BlockPos pos : BlockPos.betweenClosed(
                chimeHotel.offset(-HOTEL_DISTANCE, -1, -HOTEL_DISTANCE),
                chimeHotel.offset(HOTEL_DISTANCE, 1, HOTEL_DISTANCE))) {
            if (level.getBlockState(pos).is(ModTags.FAIRY_FLOWERS)) {
                flowers++;
            }
        }
        // A count at or above MIN_FLOWERS passes; extra flowers are not required.
        return flowers >= MIN_FLOWERS ? Result.OK : Result.TOO_FEW_FLOWERS;
    }
}
