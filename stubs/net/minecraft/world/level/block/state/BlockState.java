// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import java.util.*;
import java.util.stream.Collectors;

public record BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
	public Block getBlock() { return owner; }
	public boolean is(Block block) { return owner == block; }
	public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.wrapAsHolder(owner).is(tag); }
	public boolean isAir() { return owner == Blocks.AIR; }
	/**
	 * Uses only the occlusion flag; Minecraft also requires a full-cube occlusion shape.
	 */
	public boolean isSolidRender() { return owner.properties.canOcclude; }
	public Collection<Property<?>> getProperties() { return values.keySet(); }
	public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!hasProperty(property)) throw new IllegalArgumentException(this + " has no " + property.getName());
		return (T) values.get(property);
	}
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
		next.put(property, value);
		BlockState state = owner.getStateDefinition().byValues.get(next);
		if (state == null) throw new IllegalArgumentException("Cannot set " + property.getName() + " to " + value + " on " + this);
		return state;
	}

	public boolean isRandomlyTicking() { return owner.isRandomlyTicking(this); }
	public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(this, level, pos, random); }
	public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(this, level, pos, random); }
	public void onPlace(Level level, BlockPos pos, BlockState old, boolean moved) { owner.onPlace(this, level, pos, old, moved); }
	public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit); }
	public boolean hasAnalogOutputSignal() { return owner.hasAnalogOutputSignal(this); }
	public int getAnalogOutputSignal(Level level, BlockPos pos, Direction direction) { return owner.getAnalogOutputSignal(this, level, pos, direction); }

	public String toString() {
		return owner + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]")));
	}
}
