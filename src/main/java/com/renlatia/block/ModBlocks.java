/*
 * Declares the mod's blocks as static fields, each one created and registered in the built-in
 * block registry while the class is being initialized, in field order. Each initializer builds a
 * key from the mod-id path, sets it on the copied properties, lets a factory construct the block
 * and registers it under that key. The tilling map is built last, from fields that are already
 * registered by then.
 */
package com.renlatia.block;

import com.renlatia.util.ModIdsUtil;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class ModBlocks {
    /**
     * A plain block with dirt's properties; it has no growth behaviour of its own.
     */
    public static final Block ENRICHED_DIRT = register("enriched_dirt", Block::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT));
    public static final Block SUPER_ENRICHED_DIRT = register("super_enriched_dirt", Block::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT));
    /**
     * The tier given here decides which boost rule and comparator signal this farmland uses.
     */
    public static final Block ENRICHED_FARMLAND = register("enriched_farmland",
            properties -> new GrowthBoostedFarmlandBlock(properties, SoilTier.ENRICHED),
            BlockBehaviour.Properties.ofFullCopy(Blocks.FARMLAND));
    public static final Block SUPER_ENRICHED_FARMLAND = register("super_enriched_farmland",
            properties -> new GrowthBoostedFarmlandBlock(properties, SoilTier.SUPER_ENRICHED),
            BlockBehaviour.Properties.ofFullCopy(Blocks.FARMLAND));
    /**
     * The copied sand properties get random ticks added, since the sand's boost runs only on a
     * random tick.
     */
    public static final Block ENRICHED_SAND = register("enriched_sand", GrowthBoostedSandBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.SAND).randomTicks());
    /** A hotel with no fairy yet; a jarred fairy moves in. */
    public static final Block EMPTY_FAIRY_HOTEL = register("empty_fairy_hotel",
            properties -> new FairyHotelBlock(properties, false),
            BlockBehaviour.Properties.ofFullCopy(Blocks.BEEHIVE));
    public static final Block FAIRY_HOTEL = register("fairy_hotel",
            properties -> new FairyHotelBlock(properties, true),
            BlockBehaviour.Properties.ofFullCopy(Blocks.BEEHIVE));
    /**
     * ChimeHotelBlock always builds an occupied hotel, so it needs no flag here.
     */
    public static final Block CHIME_FAIRY_HOTEL = register("chime_fairy_hotel", ChimeHotelBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.BEEHIVE));

    /** What a hoe turns each untilled soil into. */
    public static final Map<Block, Block> TILLED = Map.of(
            ENRICHED_DIRT, ENRICHED_FARMLAND,
            SUPER_ENRICHED_DIRT, SUPER_ENRICHED_FARMLAND);

    /**
     * Holds only static fields, so it is never instantiated.
     */
    private ModBlocks() {
    }

    /** Empty on purpose: calling it loads the class, which registers the blocks above. */
    public static void register() {
    }

    /**
     * The key is set on the properties before the factory runs, so the block is built from
     * properties that already carry its id.
     */
    private static Block register(String path, Function<BlockBehaviour.Properties, Block> factory,
            BlockBehaviour.Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, ModIdsUtil.id(path));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }
}
