// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FarmlandBlock extends Block {
	public static final IntegerProperty MOISTURE = IntegerProperty.create("moisture", 0, 7);
	// Stand-in hook for the loaders' farmland trample events: false cancels the trampling.
	public static TrampleHook TRAMPLE_HOOK = (level, pos, state, fallDistance, entity) -> true;

	public FarmlandBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(MOISTURE); }
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		int moisture = state.getValue(MOISTURE);
		// Looks only for water blocks and ignores rain; Minecraft counts any water fluid and rain
		// above.
		boolean wet = BlockPos.betweenClosedStream(pos.offset(-4, 0, -4), pos.offset(4, 1, 4)).anyMatch(p -> level.getBlockState(p).is(Blocks.WATER));
		if (wet || moisture > 0) level.setBlockAndUpdate(pos, state.setValue(MOISTURE, wet ? 7 : moisture - 1));
		else if (!level.getBlockState(pos.above()).is(BlockTags.MAINTAINS_FARMLAND)) turnToDirt(null, state, level, pos);
	}
	public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, double fallDistance) {
		// Skips Minecraft's living-entity, mob-griefing and entity-size checks and the fall
		// damage.
		if (level instanceof ServerLevel && level.getRandom().nextFloat() < fallDistance - 0.5 && TRAMPLE_HOOK.allow(level, pos, state, fallDistance, entity))
			turnToDirt(entity, state, level, pos);
	}
	public static void turnToDirt(Entity entity, BlockState state, Level level, BlockPos pos) { level.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState()); }

	public interface TrampleHook {
		boolean allow(Level level, BlockPos pos, BlockState state, double fallDistance, Entity entity);
	}
}
