/*
 * Farmland that runs the usual farmland random tick and then tries to grow the block above one
 * step, with a chance read from a game rule picked by its soil tier. The tier also fixes the
 * comparator signal, so two farmlands of different tiers read differently while behaving alike
 * otherwise.
 */
package com.renlatia.block;

import com.renlatia.util.GrowthBoostUtil;
import com.renlatia.util.ModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRule;

/** Farmland that, on its random tick, may grow the plant above it one step. */
public class GrowthBoostedFarmlandBlock extends FarmlandBlock {
    /**
     * Set once in the constructor; it picks both the boost rule and the comparator signal.
     */
    private final SoilTier tier;

    public GrowthBoostedFarmlandBlock(Properties properties, SoilTier tier) {
        super(properties);
        this.tier = tier;
    }

    /** The game rule that holds this soil's boost chance. */
    public GameRule<Integer> boostChanceRule() {
        // Enriched maps to the enriched rule; every other tier, super enriched included, uses the
        // super enriched rule.
        return tier == SoilTier.ENRICHED ? ModGameRules.ENRICHED_BOOST_CHANCE : ModGameRules.SUPER_ENRICHED_BOOST_CHANCE;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The vanilla tick runs first, and the boost attempt follows whatever that tick did to
        // this block.
        super.randomTick(state, level, pos, random);
        // The rule is read on every tick, so a changed chance applies from the next random tick.
        GrowthBoostUtil.tryBoostAt(level, pos.above(), random, level.getGameRules().get(boostChanceRule()));
    }

    @Override
    protected boolean hasAnalogOutputSignal(BlockState state) {
        return true;
    }

    @Override
    protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos, Direction direction) {
        // The signal comes from the tier alone and does not vary with moisture or the crop above.
        return tier.comparatorSignal();
    }
}
