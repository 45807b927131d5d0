// Stand-in for NeoForge.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.*;
import net.neoforged.bus.api.*;

public final class ServerStoppedEvent extends Event {
	/**
	 * Drops the server, which NeoForge's event keeps for getServer.
	 */
	public ServerStoppedEvent(MinecraftServer server) {}
}
