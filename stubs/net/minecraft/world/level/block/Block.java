// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private final Identifier id;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		id = properties.id.identifier();
		var builder = new StateDefinition.Builder<Block, BlockState>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create(BlockState::new);
		registerDefaultState(stateDefinition.any());
	}
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
	public final BlockState defaultBlockState() { return defaultBlockState; }
	public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public BlockState withPropertiesOf(BlockState other) {
		BlockState state = defaultBlockState;
		for (Property p : other.getProperties()) if (state.hasProperty(p)) state = state.setValue(p, other.getValue(p));
		return state;
	}
	public Component getName() { return Component.translatable(id.toLanguageKey("block")); }
	public Item asItem() { return Item.byBlock(this); }
	public String toString() { return "Block{" + id + "}"; }
}
