package com.renlatia.block;

/** Boosted soil tiers and the comparator signal each one reports. */
public enum SoilTier {
	/**
	 * Reported as the comparator signal; a signal of 15 is the top of the redstone range.
	 */
	ENRICHED(7),
	SUPER_ENRICHED(15);

	private final int comparatorSignal;

	SoilTier(final int comparatorSignal) {
		this.comparatorSignal = comparatorSignal;
	}

	public int comparatorSignal() {
		return comparatorSignal;
	}
}
