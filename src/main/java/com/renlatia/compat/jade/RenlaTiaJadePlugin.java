/*
 * Registers each server data provider with Jade for the block classes whose tooltips use its data.
 */
package com.renlatia.compat.jade;

import com.renlatia.block.ChimeHotelBlock;
import com.renlatia.block.GrowthBoostedFarmlandBlock;
import com.renlatia.block.GrowthBoostedSandBlock;

import net.minecraft.world.level.block.Block;

import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class RenlaTiaJadePlugin implements IWailaPlugin {

	@Override
	public void register(final IWailaCommonRegistration registration) {
		registration.registerBlockDataProvider(SoilChanceData.INSTANCE, GrowthBoostedFarmlandBlock.class);
		registration.registerBlockDataProvider(SoilChanceData.INSTANCE, GrowthBoostedSandBlock.class);
		// Registered for all blocks; PendingVisitData itself narrows requests to fairy crops.
		registration.registerBlockDataProvider(PendingVisitData.INSTANCE, Block.class);
		// Only ChimeHotelBlock instances get chime field counts.
		registration.registerBlockDataProvider(ChimeFieldData.INSTANCE, ChimeHotelBlock.class);
	}
}
