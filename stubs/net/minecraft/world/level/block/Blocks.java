// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import java.util.function.Function;

public final class Blocks {
	/**
	 * Water, sand, grass block, flowers, short grass and lantern are plain blocks without
	 * properties here, unlike Minecraft's liquid, falling, flower and other specialised blocks.
	 */
	public static final Block AIR = clear("air"), STONE = block("stone", Properties.of()),
			DIRT = block("dirt", Properties.of()), GRASS_BLOCK = block("grass_block", Properties.of()),
			FARMLAND = register("farmland", FarmlandBlock::new, Properties.of().randomTicks()),
			SAND = block("sand", Properties.of()), WATER = clear("water"),
			WHEAT = crop("wheat"), CARROTS = crop("carrots"), POTATOES = crop("potatoes"), BEETROOTS = crop("beetroots"), TORCHFLOWER_CROP = crop("torchflower_crop"),
			MELON_STEM = register("melon_stem", StemBlock::new, clear().randomTicks()), PUMPKIN_STEM = register("pumpkin_stem", StemBlock::new, clear().randomTicks()),
			BEEHIVE = register("beehive", BeehiveBlock::new, Properties.of()), BEE_NEST = register("bee_nest", BeehiveBlock::new, Properties.of()), LANTERN = clear("lantern"),
			DANDELION = clear("dandelion"), POPPY = clear("poppy"), BLUE_ORCHID = clear("blue_orchid"), ALLIUM = clear("allium"), AZURE_BLUET = clear("azure_bluet"),
			RED_TULIP = clear("red_tulip"), ORANGE_TULIP = clear("orange_tulip"), WHITE_TULIP = clear("white_tulip"), PINK_TULIP = clear("pink_tulip"),
			OXEYE_DAISY = clear("oxeye_daisy"), CORNFLOWER = clear("cornflower"), LILY_OF_THE_VALLEY = clear("lily_of_the_valley"), TORCHFLOWER = clear("torchflower"),
			AZALEA_LEAVES = register("azalea_leaves", LeavesBlock::new, clear()), FLOWERING_AZALEA_LEAVES = register("flowering_azalea_leaves", LeavesBlock::new, clear()),
			SHORT_GRASS = clear("short_grass"), DISPENSER = register("dispenser", DispenserBlock::new, Properties.of());

	private static Properties clear() { return Properties.of().noOcclusion(); }
	private static Block crop(String name) { return register(name, CropBlock::new, clear().randomTicks()); }
	private static Block clear(String name) { return block(name, clear()); }
	private static Block block(String name, Properties properties) { return register(name, Block::new, properties); }
	private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
	}
}
