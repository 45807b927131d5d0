// Stand-in for Fabric API.
package net.fabricmc.fabric.api.object.builder.v1.world.poi;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.level.block.*;

public final class PoiHelper {
	public static PoiType register(Identifier id, int ticketCount, int searchDistance, Block... blocks) {
		var states = Set.copyOf(Arrays.stream(blocks).flatMap(b -> b.getStateDefinition().getPossibleStates().stream()).toList());
		return Registry.register(BuiltInRegistries.POINT_OF_INTEREST_TYPE, id, new PoiType(states, ticketCount, searchDistance));
	}
}
