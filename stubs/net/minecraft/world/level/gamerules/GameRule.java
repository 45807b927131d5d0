// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.gamerules;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlagSet;
import java.util.function.*;

public record GameRule<T>(GameRuleCategory category, GameRuleType gameRuleType, ArgumentType<T> argument, BiConsumer<GameRuleTypeVisitor, GameRule<T>> visitorCaller,
		Codec<T> valueCodec, ToIntFunction<T> commandResult, T defaultValue, FeatureFlagSet requiredFeatures) {
	public boolean equals(Object o) { return this == o; }
	public int hashCode() { return System.identityHashCode(this); }
	public String toString() { return String.valueOf(BuiltInRegistries.GAME_RULE.getKey(this)); }
}
