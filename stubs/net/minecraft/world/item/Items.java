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
	public static final Item AIR = block(Blocks.AIR), DIRT = block(Blocks.DIRT), GRASS_BLOCK = block(Blocks.GRASS_BLOCK),
			FARMLAND = block(Blocks.FARMLAND), SAND = block(Blocks.SAND), DANDELION = block(Blocks.DANDELION),
			POPPY = block(Blocks.POPPY), BLUE_ORCHID = block(Blocks.BLUE_ORCHID), ALLIUM = block(Blocks.ALLIUM),
			AZURE_BLUET = block(Blocks.AZURE_BLUET), RED_TULIP = block(Blocks.RED_TULIP), ORANGE_TULIP = block(Blocks.ORANGE_TULIP),
			WHITE_TULIP = block(Blocks.WHITE_TULIP), PINK_TULIP = block(Blocks.PINK_TULIP), OXEYE_DAISY = block(Blocks.OXEYE_DAISY),
			CORNFLOWER = block(Blocks.CORNFLOWER), LILY_OF_THE_VALLEY = block(Blocks.LILY_OF_THE_VALLEY), TORCHFLOWER = block(Blocks.TORCHFLOWER),
			WHEAT_SEEDS = register("wheat_seeds", p -> new BlockItem(Blocks.WHEAT, p), new Item.Properties()),
			GLASS_BOTTLE = register("glass_bottle", Item::new, new Item.Properties()),
			EMERALD = register("emerald", Item::new, new Item.Properties()),
			DIAMOND = register("diamond", Item::new, new Item.Properties()),
			WRITTEN_BOOK = register("written_book", Item::new, new Item.Properties().stacksTo(16)),
			BRUSH = register("brush", Item::new, new Item.Properties().stacksTo(1)),
			WOODEN_HOE = register("wooden_hoe", HoeItem::new, hoe()),
			IRON_HOE = register("iron_hoe", HoeItem::new, hoe());

	private Items() {}

	private static Item.Properties hoe() { return new Item.Properties().stacksTo(1).component(DataComponents.BLOCK_TRANSFORMER, BlockTransformers.HOE); }
	private static Item block(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), p -> new BlockItem(block, p), new Item.Properties().useBlockDescriptionPrefix());
	}
	private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
	}
}
