package com.renlatia.block;

import java.util.Map;
import java.util.Optional;

/** Maps a block id to the id of the block it upgrades into. */
public final class SoilUpgrades {

	/**
	 * Both plain and enriched forms map to the same target, so upgrading an already enriched block
	 * skips straight to the super tier. Sand has only one upgrade step. Map.of rejects duplicate
	 * keys and null entries when the class loads.
	 */
	private static final Map<String, String> UPGRADES = Map.of(
		"minecraft:dirt", "renlatia:super_enriched_dirt",
		"renlatia:enriched_dirt", "renlatia:super_enriched_dirt",
		"minecraft:farmland", "renlatia:super_enriched_farmland",
		"renlatia:enriched_farmland", "renlatia:super_enriched_farmland",
		"minecraft:sand", "renlatia:enriched_sand");

	private SoilUpgrades() {
	}

	/** What {@code blockId} upgrades into, or empty if it has no upgrade. */
	public static Optional<String> upgradeOf(final String blockId) {
		// An unknown id gives empty, because the map lookup returns null for a missing key; Map.of
		// refuses a null id with a NullPointerException.
		return Optional.ofNullable(UPGRADES.get(blockId));
	}

}
