/*
 * Server-side Jade provider for the boost chance of the looked-at soil. It asks the block which
 * gamerule holds its chance, reads that rule's current value from the server, and sends it under
 * CHANCE. Boosted farmland and boosted sand each name their own rule.
 */
package com.renlatia.compat.jade;

import com.renlatia.block.GrowthBoostedFarmlandBlock;
import com.renlatia.block.GrowthBoostedSandBlock;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gamerules.GameRule;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IServerDataProvider;

/** The soil's boost chance, read from its gamerule. */
public enum SoilChanceData implements IServerDataProvider<BlockAccessor> {
	INSTANCE;

	public static final String CHANCE = "boost_chance";

	@Override
	public void appendServerData(final CompoundTag data, final BlockAccessor accessor) {
		GameRule<Integer> rule = boostChanceRule(accessor.getBlock());
		// Any other block has no rule, so no CHANCE key is written.
		if (rule == null) return;
		data.putInt(CHANCE, accessor.getLevel().getServer().getGameRules().get(rule));
	}

	@Override
	public Identifier getUid() {
		return JadeIds.SOIL_CHANCE;
	}

	/**
	 * Returns null rather than throwing for blocks that are neither boosted farmland nor boosted
	 * sand.
	 */
	private static GameRule<Integer> boostChanceRule(final Block block) {
		if (block instanceof GrowthBoostedFarmlandBlock farmland) return farmland.boostChanceRule();
		if (block instanceof GrowthBoostedSandBlock sand) return sand.boostChanceRule();
		return null;
	}
}
