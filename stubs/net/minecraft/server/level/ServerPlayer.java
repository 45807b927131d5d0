// Stand-in for Minecraft 26.1.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
		BlockPos spawn = level.getRespawnData().globalPos().pos();
		setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
	}

	@Override public ServerLevel level() { return (ServerLevel) super.level(); }

	public void initMenu(AbstractContainerMenu menu) { containerMenu = menu; }
}
