// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
	protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.TRY_WITH_EMPTY_HAND; }
	protected boolean hasAnalogOutputSignal(BlockState state) { return false; }
	protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos, Direction direction) { return 0; }

	public static class Properties {
		public ResourceKey<Block> id;
		boolean isRandomlyTicking, canOcclude = true;

		public static Properties of() { return new Properties(); }
		/**
		 * Copies just these two flags; Minecraft copies every property.
		 */
		public static Properties ofFullCopy(BlockBehaviour block) {
			Properties p = of(), o = block.properties;
			p.isRandomlyTicking = o.isRandomlyTicking;
			p.canOcclude = o.canOcclude;
			return p;
		}
		public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
		public Properties randomTicks() { isRandomlyTicking = true; return this; }
		public Properties noOcclusion() { canOcclude = false; return this; }
	}
}
