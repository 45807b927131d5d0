package com.renlatia.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModTags {
    public static final TagKey<Block> FAIRY_CROPS = block("fairy_crops");
    public static final TagKey<Block> FAIRY_FLOWERS = block("fairy_flowers");
    /** Blocks a fairy grove may replace. */
    public static final TagKey<Block> GROVE_REPLACEABLE = block("grove_replaceable");
    /**
     * Shares its path with the block tag FAIRY_FLOWERS but lives in the item registry, so the two
     * are separate tags.
     */
    public static final TagKey<Item> FAIRY_FLOWER_ITEMS = TagKey.create(Registries.ITEM, ModIdsUtil.id("fairy_flowers"));

    private ModTags() {
    }

    /**
     * Block tags are looked up under the mod namespace, for example renlatia:fairy_crops.
     */
    private static TagKey<Block> block(String path) {
        return TagKey.create(Registries.BLOCK, ModIdsUtil.id(path));
    }
}
