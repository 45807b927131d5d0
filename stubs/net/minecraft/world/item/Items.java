// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.component.BlockTransformers;
import net.minecraft.world.level.block.*;

public final class Items {
	/**
	 * The iron hoe carries no durability or tool stats here, unlike Minecraft's.
	 */
	public static final Item AIR = block(Blocks.AIR), DANDELION = block(Blocks.DANDELION), POPPY = block(Blocks.POPPY),
			BLUE_ORCHID = block(Blocks.BLUE_ORCHID), ALLIUM = block(Blocks.ALLIUM), AZURE_BLUET = block(Blocks.AZURE_BLUET),
			RED_TULIP = block(Blocks.RED_TULIP), ORANGE_TULIP = block(Blocks.ORANGE_TULIP), WHITE_TULIP = block(Blocks.WHITE_TULIP),
			PINK_TULIP = block(Blocks.PINK_TULIP), OXEYE_DAISY = block(Blocks.OXEYE_DAISY), CORNFLOWER = block(Blocks.CORNFLOWER),
			LILY_OF_THE_VALLEY = block(Blocks.LILY_OF_THE_VALLEY), TORCHFLOWER = block(Blocks.TORCHFLOWER),
			WHEAT_SEEDS = register("wheat_seeds", p -> new BlockItem(Blocks.WHEAT, p), new Item.Properties()),
			GLASS_BOTTLE = item("glass_bottle", 64), EMERALD = item("emerald", 64), DIAMOND = item("diamond", 64),
			WRITTEN_BOOK = item("written_book", 16), BRUSH = item("brush", 1),
			IRON_HOE = register("iron_hoe", HoeItem::new, new Item.Properties().stacksTo(1).component(DataComponents.BLOCK_TRANSFORMER, BlockTransformers.HOE));

	private static Item block(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), p -> new BlockItem(block, p), new Item.Properties().useBlockDescriptionPrefix());
	}
	private static Item item(String name, int size) { return register(name, Item::new, new Item.Properties().stacksTo(size)); }
	private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
	}
}
