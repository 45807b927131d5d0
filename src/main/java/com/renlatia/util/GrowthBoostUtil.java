package com.renlatia.util;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

/** A chance to grow a plant one step, as the boosted soils and the hotels give it. */
public final class GrowthBoostUtil {
    private GrowthBoostUtil() {
    }

    /**
     * Rolls {@code percent} out of 100 and, when the roll lands and the plant at {@code pos} can
     * still grow, grows it one step. Answers whether it grew.
     */
    public static boolean tryBoostAt(ServerLevel level, BlockPos pos, RandomSource random, int percent) {
        // nextInt(100) gives 0 to 99, so 100 percent always passes and 0 never does. The roll
        // happens even when the plant cannot grow.
        if (random.nextInt(100) >= percent || !CropGrowthUtil.canGrow(level, pos)) {
            return false;
        }
        level.setBlockAndUpdate(pos, CropGrowthUtil.grownOneStep(level.getBlockState(pos)));
        return true;
    }
}
