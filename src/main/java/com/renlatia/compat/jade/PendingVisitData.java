/*
 * Server-side Jade provider that marks a fairy crop with a pending fairy visit. Jade requests it
 * only for blocks in the fairy-crops tag, and it writes COMING when the level has a visit at that
 * position.
 */
package com.renlatia.compat.jade;

import com.renlatia.fairy.FairyVisits;
import com.renlatia.util.ModTags;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IServerDataProvider;

/** {@code fairy_coming} flag, only requested for fairy crops. */
public enum PendingVisitData implements IServerDataProvider<BlockAccessor> {
	INSTANCE;

	public static final String COMING = "fairy_coming";

	@Override
	public boolean shouldRequestData(final BlockAccessor accessor) {
		// The provider is registered for every Block class, so this tag check is what limits
		// requests to fairy crops.
		return accessor.getBlockState().is(ModTags.FAIRY_CROPS);
	}

	@Override
	public void appendServerData(final CompoundTag data, final BlockAccessor accessor) {
		if (!(accessor.getLevel() instanceof ServerLevel level)) return;
		// The key is written only when true, so a missing key means no visit.
		if (FairyVisits.hasVisitAt(level, accessor.getPosition())) data.putBoolean(COMING, true);
	}

	@Override
	public Identifier getUid() {
		return JadeIds.PENDING_VISIT;
	}
}
