// Stand-in for Minecraft 26.1.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

	public ServerPlayer(ServerLevel level, String name) { super(level, name); setPos(Vec3.atBottomCenterOf(level.getRespawnData().globalPos().pos())); }
	public ServerLevel level() { return (ServerLevel) super.level(); }

	/**
	 * Sets the open menu; Minecraft's only hooks up syncing to it.
	 */
	public void initMenu(AbstractContainerMenu menu) { containerMenu = menu; }
}
