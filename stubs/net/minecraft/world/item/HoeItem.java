// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class HoeItem extends Item {
	public static final Map<Block, Tillable> TILLABLES = new HashMap<>();
	public static BiFunction<UseOnContext, BlockState, BlockState> TOOL_MODIFIER;

	public HoeItem(Properties properties) { super(properties); }

	public static boolean onlyIfAirAbove(UseOnContext context) { return context.getClickedFace() != Direction.DOWN && context.getLevel().getBlockState(context.getClickedPos().above()).isAir(); }

	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = level.getBlockState(pos);
		Tillable tillable = TILLABLES.get(state.getBlock());
		BlockState tilled = tillable != null ? (tillable.condition.test(context) ? tillable.tilled : null)
				: TOOL_MODIFIER != null ? TOOL_MODIFIER.apply(context, state) : null;
		// Unlike Minecraft, tilling here plays no sound and does not damage the hoe.
		if (tilled != null) {
			level.setBlockAndUpdate(pos, tilled);
			return InteractionResult.SUCCESS;
		}
		if (tillable != null) return InteractionResult.PASS;
		BlockTransformer transformer = context.getItemInHand().get(DataComponents.BLOCK_TRANSFORMER);
		return transformer != null ? transformer.transformBlock(context) : InteractionResult.PASS;
	}

	public record Tillable(Predicate<UseOnContext> condition, BlockState tilled) {}
}
