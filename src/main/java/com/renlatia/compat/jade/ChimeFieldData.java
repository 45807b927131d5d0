/*
 * Server-side Jade provider that counts the grown and total crops in the chime field around the
 * looked-at block. It writes both counts into the tooltip data under the keys the client tooltip
 * reads.
 */
package com.renlatia.compat.jade;

import com.renlatia.hotel.HotelChimes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IServerDataProvider;

/** Grown and total crop counts in the hotel's chime field. */
public enum ChimeFieldData implements IServerDataProvider<BlockAccessor> {
	INSTANCE;

	public static final String GROWN = "crops_grown";
	public static final String TOTAL = "crops_total";

	@Override
	public void appendServerData(final CompoundTag data, final BlockAccessor accessor) {
		// On a level that is not a server level nothing is written, so the client sees no TOTAL
		// and drops the crop line.
		if (!(accessor.getLevel() instanceof ServerLevel level)) return;
		var field = HotelChimes.countField(level, accessor.getPosition());
		data.putInt(GROWN, field.grown());
		data.putInt(TOTAL, field.total());
	}

	@Override
	public Identifier getUid() {
		return JadeIds.FAIRY_HOTEL;
	}
}
