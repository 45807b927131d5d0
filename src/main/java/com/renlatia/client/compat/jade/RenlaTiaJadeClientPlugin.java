package com.renlatia.client.compat.jade;

import com.renlatia.block.FairyHotelBlock;
import com.renlatia.block.GrowthBoostedFarmlandBlock;
import com.renlatia.block.GrowthBoostedSandBlock;

import net.minecraft.world.level.block.Block;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class RenlaTiaJadeClientPlugin implements IWailaPlugin {

	@Override
	public void registerClient(final IWailaClientRegistration registration) {
		// Each component uid must match a server data provider registered for the same block
		// classes in RenlaTiaJadePlugin.
		registration.registerBlockComponent(SoilChanceTooltip.INSTANCE, GrowthBoostedFarmlandBlock.class);
		registration.registerBlockComponent(SoilChanceTooltip.INSTANCE, GrowthBoostedSandBlock.class);
		// registered on every block; the server only sends visit data for fairy crops
		registration.registerBlockComponent(PendingVisitTooltip.INSTANCE, Block.class);
		registration.registerBlockComponent(FairyHotelTooltip.INSTANCE, FairyHotelBlock.class);
	}
}
