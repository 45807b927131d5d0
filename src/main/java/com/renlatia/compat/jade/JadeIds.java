/*
 * Holds the three mod-namespaced uids that pair each server data provider with its client tooltip
 * component.
 */
package com.renlatia.compat.jade;

import com.renlatia.util.ModIdsUtil;

import net.minecraft.resources.Identifier;

public final class JadeIds {

	public static final Identifier SOIL_CHANCE = ModIdsUtil.id("soil_chance");
	public static final Identifier PENDING_VISIT = ModIdsUtil.id("pending_visit");
	public static final Identifier FAIRY_HOTEL = ModIdsUtil.id("fairy_hotel");

	private JadeIds() {
	}
}
