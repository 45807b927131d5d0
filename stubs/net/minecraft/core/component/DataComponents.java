// Stand-in for Minecraft 26.1.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.WrittenBookContent;

public final class DataComponents {
	public static final DataComponentType<Component> ITEM_NAME = register("item_name");
	public static final DataComponentType<WrittenBookContent> WRITTEN_BOOK_CONTENT = register("written_book_content");
	public static final DataComponentType<BlockTransformer> BLOCK_TRANSFORMER = register("block_transformer");

	private static <T> DataComponentType<T> register(String name) { return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Identifier.withDefaultNamespace(name), new DataComponentType<T>()); }
}
