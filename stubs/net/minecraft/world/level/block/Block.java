// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import java.util.Objects;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_NEIGHBORS = 1, UPDATE_CLIENTS = 2, UPDATE_ALL = 3;
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private final Identifier id;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		id = Objects.requireNonNull(properties.id, "Block id not set").identifier();
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create(BlockState::new);
		registerDefaultState(stateDefinition.any());
	}
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
	public final BlockState defaultBlockState() { return defaultBlockState; }
	public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
	public BlockState withPropertiesOf(BlockState other) {
		BlockState state = defaultBlockState;
		for (Property<?> p : other.getProperties()) if (state.hasProperty(p)) state = copy(other, state, p);
		return state;
	}
	private static <T extends Comparable<T>> BlockState copy(BlockState from, BlockState to, Property<T> p) { return to.setValue(p, from.getValue(p)); }
	public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, double fallDistance) {}
	public Component getName() { return Component.translatable(id.toLanguageKey("block")); }
	public Item asItem() { return Item.byBlock(this); }
	public String toString() { return "Block{" + id + "}"; }
}
