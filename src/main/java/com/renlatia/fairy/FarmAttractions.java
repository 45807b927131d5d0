package com.renlatia.fairy;

import com.renlatia.util.ModTags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** What around a farm lures a fairy back: flower-block variety and beehives. */
public record FarmAttractions(int flowerTypes, boolean hasHive) {
    /** How far out we peek around a crop for flowers and hives. */
    private static final int RADIUS = 8;

    /**
     * Vertical reach of the search; the box spans 17 by 9 by 17 blocks around the crop.
     */
    private static final int HEIGHT = 4;

    public static FarmAttractions around(LevelReader level, BlockPos crop) {
        Set<Block> flowers = new HashSet<>();
        boolean hasHive = false;
        for (BlockPos pos : BlockPos.betweenClosed(
                crop.offset(-RADIUS, -HEIGHT, -RADIUS), crop.offset(RADIUS, HEIGHT, RADIUS))) {
            BlockState state = level.getBlockState(pos);
            // Counts distinct flower blocks, so many of one kind add only one type. A block in
            // both tags counts as a flower, not a hive.
            if (state.is(ModTags.FAIRY_FLOWERS)) {
                flowers.add(state.getBlock());
            } else if (state.is(BlockTags.BEEHIVES)) {
                hasHive = true;
            }
        }
        return new FarmAttractions(flowers.size(), hasHive);
    }
}
