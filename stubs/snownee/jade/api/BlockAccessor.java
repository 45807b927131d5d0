// Stand-in for Jade.
package snownee.jade.api;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record BlockAccessor(Level getLevel, BlockPos getPosition, CompoundTag getServerData) {
	public BlockState getBlockState() { return getLevel.getBlockState(getPosition); }
	public Block getBlock() { return getBlockState().getBlock(); }
}
