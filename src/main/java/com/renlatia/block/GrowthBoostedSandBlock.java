package com.renlatia.block;

import com.renlatia.util.GrowthBoostUtil;
import com.renlatia.util.ModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRule;

/** Enriched sand: on its random tick it may grow the plant standing on it one step. */
public class GrowthBoostedSandBlock extends Block {
    /**
     * Random ticks come from randomTicks() on its properties in ModBlocks, since plain sand does
     * not tick.
     */
    public GrowthBoostedSandBlock(Properties properties) {
        super(properties);
    }

    /** Sand has one upgrade step, so it always boosts with the enriched chance. */
    public GameRule<Integer> boostChanceRule() {
        return ModGameRules.ENRICHED_BOOST_CHANCE;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // There is no vanilla random tick to run first, unlike farmland.
        GrowthBoostUtil.tryBoostAt(level, pos.above(), random, level.getGameRules().get(boostChanceRule()));
    }

    @Override
    protected boolean hasAnalogOutputSignal(BlockState state) {
        return true;
    }

    @Override
    protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos, Direction direction) {
        // Gives the same signal as enriched farmland, matching its single tier.
        return SoilTier.ENRICHED.comparatorSignal();
    }
}
