// Stand-in for Minecraft 26.1.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import java.util.*;

public final class BlockTags {
	public static final TagKey<Block> AIR = bind("air", "air", "cave_air", "void_air"), BEEHIVES = bind("beehives", "bee_nest", "beehive"),
			MAINTAINS_FARMLAND = bind("maintains_farmland", "pumpkin_stem", "attached_pumpkin_stem", "melon_stem",
			"attached_melon_stem", "beetroots", "carrots", "potatoes", "torchflower_crop", "torchflower", "pitcher_crop", "wheat");
	/**
	 * Fixed in code here; Minecraft loads tag contents from data packs.
	 */
	private static TagKey<Block> bind(String name, String... values) {
		TagKey<Block> tag = TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		TagKey.BUILTIN.put(tag, List.of(values));
		return tag;
	}
}
