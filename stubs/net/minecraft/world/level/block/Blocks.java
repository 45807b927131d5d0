// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import java.util.function.Function;

public final class Blocks {
	public static final Block AIR = block("air", Properties.of().air()), STONE = block("stone", Properties.of()),
			DIRT = block("dirt", Properties.of()), GRASS_BLOCK = block("grass_block", Properties.of()),
			FARMLAND = register("farmland", FarmlandBlock::new, Properties.of().randomTicks()),
			SAND = block("sand", Properties.of()), WATER = block("water", Properties.of().noOcclusion()),
			WHEAT = crop("wheat"), CARROTS = crop("carrots"), POTATOES = crop("potatoes"), BEETROOTS = crop("beetroots"), TORCHFLOWER_CROP = crop("torchflower_crop"),
			MELON_STEM = register("melon_stem", StemBlock::new, plant().randomTicks()), PUMPKIN_STEM = register("pumpkin_stem", StemBlock::new, plant().randomTicks()),
			SUGAR_CANE = flower("sugar_cane"), CACTUS = flower("cactus"),
			BEEHIVE = register("beehive", BeehiveBlock::new, Properties.of()),
			BEE_NEST = register("bee_nest", BeehiveBlock::new, Properties.of()), LANTERN = block("lantern", Properties.of().noOcclusion()),
			DANDELION = flower("dandelion"), POPPY = flower("poppy"), BLUE_ORCHID = flower("blue_orchid"), ALLIUM = flower("allium"), AZURE_BLUET = flower("azure_bluet"),
			RED_TULIP = flower("red_tulip"), ORANGE_TULIP = flower("orange_tulip"), WHITE_TULIP = flower("white_tulip"), PINK_TULIP = flower("pink_tulip"),
			OXEYE_DAISY = flower("oxeye_daisy"), CORNFLOWER = flower("cornflower"), LILY_OF_THE_VALLEY = flower("lily_of_the_valley"), TORCHFLOWER = flower("torchflower"),
			AZALEA_LEAVES = register("azalea_leaves", LeavesBlock::new, plant()),
			FLOWERING_AZALEA_LEAVES = register("flowering_azalea_leaves", LeavesBlock::new, plant()),
			SHORT_GRASS = flower("short_grass"), DISPENSER = register("dispenser", DispenserBlock::new, Properties.of()), DIAMOND_BLOCK = block("diamond_block", Properties.of());

	private static Properties plant() { return Properties.of().noOcclusion(); }
	private static Block crop(String name) { return register(name, CropBlock::new, plant().randomTicks()); }
	private static Block flower(String name) { return block(name, plant()); }
	private static Block block(String name, Properties properties) { return register(name, Block::new, properties); }
	private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
	}
}
