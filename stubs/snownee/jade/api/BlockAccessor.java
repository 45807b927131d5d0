// Stand-in for Jade.
package snownee.jade.api;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockAccessor(Level getLevel, Player getPlayer, BlockPos getPosition, CompoundTag getServerData) {
	public BlockState getBlockState() { return getLevel.getBlockState(getPosition); }
	public Block getBlock() { return getBlockState().getBlock(); }
}
