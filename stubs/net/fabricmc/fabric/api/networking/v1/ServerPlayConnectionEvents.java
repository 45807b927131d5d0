// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;

public final class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = new Event<>(ls -> (h, p, s) -> ls.forEach(l -> l.onPlayReady(h, p, s)));
	/**
	 * sender is a plain Object here, not Fabric's PacketSender.
	 */
	public interface Join { void onPlayReady(ServerGamePacketListenerImpl handler, Object sender, MinecraftServer server); }
}
