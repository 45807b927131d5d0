// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.gamerules;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.serialization.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.flag.FeatureFlagSet;
import java.util.*;

public final class GameRules {
	public static final GameRule<Integer> RANDOM_TICK_SPEED = Registry.register(BuiltInRegistries.GAME_RULE, Identifier.withDefaultNamespace("random_tick_speed"),
			new GameRule<>(GameRuleCategory.UPDATES, GameRuleType.INT, IntegerArgumentType.integer(0, 4096), GameRuleTypeVisitor::visitInteger, Codec.intRange(0, 4096), v -> v, 3, FeatureFlagSet.of()));
	private final Map<GameRule<?>, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(GameRule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue()); }
	// Refuses a value that the rule's codec refuses (an int out of range).
	public <T> void set(GameRule<T> rule, T value, MinecraftServer server) {
		rule.valueCodec().encodeStart(JavaOps.INSTANCE, value).error().ifPresent(e -> { throw new IllegalArgumentException(rule + ": " + e.message()); });
		values.put(rule, value);
	}
}
