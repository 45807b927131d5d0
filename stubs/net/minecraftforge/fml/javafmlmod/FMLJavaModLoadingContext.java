// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class FMLJavaModLoadingContext {
	private final BusGroup modBusGroup;

	public FMLJavaModLoadingContext(String modId) { modBusGroup = BusGroup.create(modId); }
	public BusGroup getModBusGroup() { return modBusGroup; }
}
