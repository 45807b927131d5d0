/*
 * Registers every mod item during class initialization, in field order: three plain items first,
 * then one block item per mod block, each named after its block's registry path. A static block
 * then attaches the fertilizer's dispenser behavior. The block items read ModBlocks fields, so
 * ModBlocks loads before them, and this class must load while the item registry still accepts
 * entries.
 */
package com.renlatia.item;

import com.renlatia.block.ModBlocks;
import com.renlatia.util.ModIdsUtil;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DispenserBlock;

public final class ModItems {
    /**
     * stacksTo(1) keeps each jarred fairy in its own slot.
     */
    public static final Item JARRED_FAIRY = register("jarred_fairy", JarredFairyItem::new, new Item.Properties().stacksTo(1));
    public static final Item FAIRY_DUST = register("fairy_dust", FairyDustItem::new, new Item.Properties());
    public static final Item FERTILIZER = register("fertilizer", FertilizerItem::new, new Item.Properties());

    /**
     * Each block item reuses its block's id path under the namespace that ModIdsUtil.id supplies.
     */
    public static final Item ENRICHED_DIRT = block(ModBlocks.ENRICHED_DIRT);
    public static final Item SUPER_ENRICHED_DIRT = block(ModBlocks.SUPER_ENRICHED_DIRT);
    public static final Item ENRICHED_FARMLAND = block(ModBlocks.ENRICHED_FARMLAND);
    public static final Item SUPER_ENRICHED_FARMLAND = block(ModBlocks.SUPER_ENRICHED_FARMLAND);
    public static final Item ENRICHED_SAND = block(ModBlocks.ENRICHED_SAND);
    public static final Item EMPTY_FAIRY_HOTEL = block(ModBlocks.EMPTY_FAIRY_HOTEL);
    public static final Item FAIRY_HOTEL = block(ModBlocks.FAIRY_HOTEL);
    public static final Item CHIME_FAIRY_HOTEL = block(ModBlocks.CHIME_FAIRY_HOTEL);

    static {
        // Static initializers run in text order, so FERTILIZER is already registered when this
        // runs.
        DispenserBlock.registerBehavior(FERTILIZER, new FertilizerDispenseBehavior());
    }

    private ModItems() {
    }

    /** Empty on purpose: calling it loads the class, which registers the items above. */
    public static void register() {
    }

    private static Item block(Block block) {
        // useBlockDescriptionPrefix makes the item use the block's translation key for its name
        // instead of an item key.
        return register(BuiltInRegistries.BLOCK.getKey(block).getPath(),
                properties -> new BlockItem(block, properties), new Item.Properties().useBlockDescriptionPrefix());
    }

    private static Item register(String path, Function<Item.Properties, Item> factory, Item.Properties properties) {
        // The properties get the key before the factory runs, so the item is built already
        // carrying its id.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, ModIdsUtil.id(path));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }
}
