// Stand-in for Minecraft 26.1.
package net.minecraft.server.level;

import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		// The block is always tried first; Minecraft skips it when a sneaking player holds items.
		InteractionResult result = level.getBlockState(hit.getBlockPos()).useItemOn(stack, level, player, hand, hit);
		if (result != InteractionResult.TRY_WITH_EMPTY_HAND && result != InteractionResult.PASS) return result;
		return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
	}
}
