// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKey;
import java.util.Set;

public final class LootContextParamSets {
	public static final Set<ContextKey<?>> CHEST = Set.of(LootContextParams.ORIGIN);
}
