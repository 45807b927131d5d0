// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.eventbus.api.bus.*;

public final class PlayerInteractEvent {
	public static final class RightClickBlock {
		public static final CancellableEventBus<RightClickBlock> BUS = CancellableEventBus.create(RightClickBlock.class);
		private final Player player;
		private final InteractionHand hand;
		private final BlockHitResult hitVec;
		private InteractionResult result = InteractionResult.PASS;
		public RightClickBlock(Player player, InteractionHand hand, BlockHitResult hitVec) { this.player = player; this.hand = hand; this.hitVec = hitVec; }
		public Player getEntity() { return player; }
		public InteractionHand getHand() { return hand; }
		public BlockHitResult getHitVec() { return hitVec; }
		public BlockPos getPos() { return hitVec.getBlockPos(); }
		public ItemStack getItemStack() { return player.getItemInHand(hand); }
		public Level getLevel() { return player.level(); }
		public InteractionResult getCancellationResult() { return result; }
		public void setCancellationResult(InteractionResult result) { this.result = result; }
	}
}
