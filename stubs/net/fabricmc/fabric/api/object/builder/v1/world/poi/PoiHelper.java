// Stand-in for Fabric API.
package net.fabricmc.fabric.api.object.builder.v1.world.poi;

import java.util.Arrays;
import java.util.stream.Collectors;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Block;

public final class PoiHelper {
	public static PoiType register(Identifier id, int ticketCount, int searchDistance, Block... blocks) {
		var states = Arrays.stream(blocks).flatMap(b -> b.getStateDefinition().getPossibleStates().stream())
				.collect(Collectors.toUnmodifiableSet());
		return Registry.register(BuiltInRegistries.POINT_OF_INTEREST_TYPE, id, new PoiType(states, ticketCount, searchDistance));
	}
}
