// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

public record PoiManager(ServerLevel level) {
	// Scans the level's stored blocks for states of the POI types that pass the filter.
	private Stream<PoiRecord> all(Predicate<Holder<PoiType>> filter) {
		var types = BuiltInRegistries.POINT_OF_INTEREST_TYPE.listElements().filter(filter).toList();
		return level.storedBlocks().entrySet().stream().filter(e -> types.stream().anyMatch(t -> t.value().is(e.getValue())))
				.map(e -> new PoiRecord(e.getKey())).toList().stream();
	}
	public Stream<PoiRecord> getInSquare(Predicate<Holder<PoiType>> type, BlockPos c, int radius, Occupancy occupancy) {
		return all(type).filter(r -> Math.abs(r.getPos().getX() - c.getX()) <= radius && Math.abs(r.getPos().getZ() - c.getZ()) <= radius);
	}
	public Stream<PoiRecord> getInRange(Predicate<Holder<PoiType>> type, BlockPos c, int radius, Occupancy occupancy) {
		return all(type).filter(r -> r.getPos().distSqr(c) <= (double) radius * radius);
	}
	public Optional<BlockPos> findClosest(Predicate<Holder<PoiType>> type, BlockPos c, int radius, Occupancy occupancy) {
		return getInRange(type, c, radius, occupancy).map(PoiRecord::getPos).min(Comparator.comparingDouble(p -> p.distSqr(c)));
	}

	/**
	 * Minecraft also has HAS_SPACE and IS_OCCUPIED; here the occupancy argument is ignored.
	 */
	public enum Occupancy { ANY }
}
