// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.bus.*;

public final class FMLJavaModLoadingContext {
	private final BusGroup modBusGroup = new BusGroup();
	public FMLJavaModLoadingContext(String modId) {}
	public BusGroup getModBusGroup() { return modBusGroup; }
}
