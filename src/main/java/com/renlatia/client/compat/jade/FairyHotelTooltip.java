/*
 * Adds Jade tooltip lines for an occupied fairy hotel. It writes a petted or ready-for-brush line
 * from the block state, then a grown-of-total crop line from data the server sent under the shared
 * fairy hotel uid.
 */
package com.renlatia.client.compat.jade;

import com.renlatia.block.FairyHotelBlock;
import com.renlatia.compat.jade.ChimeFieldData;
import com.renlatia.compat.jade.JadeIds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/** Hotel block tooltip: petting state of an occupied hotel plus how many crops around it have grown. */
public enum FairyHotelTooltip implements IBlockComponentProvider {
	INSTANCE;

	@Override
	public void appendTooltip(final ITooltip tooltip, final BlockAccessor accessor, final IPluginConfig config) {
		// Unoccupied hotels and any other block get no lines at all.
		if (!(accessor.getBlock() instanceof FairyHotelBlock hotel) || !hotel.isOccupied()) return;
		var petted = accessor.getBlockState().getValue(FairyHotelBlock.PETTED);
		tooltip.add(Component.translatable(petted ? "jade.renlatia.petted" : "jade.renlatia.ready_for_brush"));

		CompoundTag data = accessor.getServerData();
		// The server writes GROWN and TOTAL together, so checking TOTAL alone is enough; when the
		// server sent nothing, the crop line is skipped.
		if (data.contains(ChimeFieldData.TOTAL)) {
			tooltip.add(Component.translatable("jade.renlatia.crops_ready",
				data.getIntOr(ChimeFieldData.GROWN, 0), data.getIntOr(ChimeFieldData.TOTAL, 0)));
		}
	}

	@Override
	public Identifier getUid() {
		// This matches ChimeFieldData's uid, which is how Jade pairs this component with that
		// server data.
		return JadeIds.FAIRY_HOTEL;
	}
}
