/*
 * Declares the mod's game rules and registers each one under the renlatia namespace when the class
 * initializes. Integer rules go through integer, which applies one min and max to both the command
 * argument and the saved codec. percent is integer fixed to the range 0 to 100. Boolean rules go
 * through bool.
 */
package com.renlatia.util;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;
import net.minecraft.world.level.gamerules.GameRuleType;
import net.minecraft.world.level.gamerules.GameRuleTypeVisitor;

public final class ModGameRules {
    /** % chance of a fairy visit. */
    public static final GameRule<Integer> FAIRY_VISIT_CHANCE = percent("fairy_visit_chance", 1, GameRuleCategory.SPAWNING);
    /** % chance that a crop gets boosted after an "enriched" visit. */
    public static final GameRule<Integer> ENRICHED_BOOST_CHANCE = percent("enriched_boost_chance", 15, GameRuleCategory.UPDATES);
    /** As above, for a "super enriched" visit. */
    public static final GameRule<Integer> SUPER_ENRICHED_BOOST_CHANCE = percent("super_enriched_boost_chance", 50, GameRuleCategory.UPDATES);
    /**
     * A percent rule, default 10, allowed from 0 to 100.
     */
    public static final GameRule<Integer> FAIRY_FLOWER_BONUS = percent("fairy_flower_bonus", 10, GameRuleCategory.SPAWNING);
    public static final GameRule<Integer> FAIRY_HIVE_BONUS = percent("fairy_hive_bonus", 50, GameRuleCategory.SPAWNING);
    /** Multiplier applied during a Harvest Moon; 1 means no difference. */
    public static final GameRule<Integer> HARVEST_MOON_MULTIPLIER = integer("harvest_moon_multiplier", 3, 1, 10, GameRuleCategory.SPAWNING);
    /**
     * Seconds, default 60. Values from 0 to 600 are accepted by commands and when loaded.
     */
    public static final GameRule<Integer> FAIRY_LINGER_SECONDS = integer("fairy_linger_seconds", 60, 0, 600, GameRuleCategory.SPAWNING);
    public static final GameRule<Integer> FAIRY_GIFT_CHANCE_NATURAL = percent("fairy_gift_chance_natural", 30, GameRuleCategory.DROPS);
    public static final GameRule<Integer> FAIRY_GIFT_CHANCE_DUST = percent("fairy_gift_chance_dust", 10, GameRuleCategory.DROPS);
    /** In-game days a player must wait between fairy gifts. */
    public static final GameRule<Integer> FAIRY_GIFT_COOLDOWN_DAYS = integer("fairy_gift_cooldown_days", 3, 0, 30, GameRuleCategory.DROPS);
    /** How many days a jarred fairy stays in its jar before slipping away. */
    public static final GameRule<Integer> JARRED_FAIRY_DAYS = integer("jarred_fairy_days", 3, 1, 30, GameRuleCategory.MISC);
    public static final GameRule<Integer> FAIRY_HOTEL_BOOST_CHANCE = percent("fairy_hotel_boost_chance", 50, GameRuleCategory.UPDATES);
    /** The same, for a petted fairy. */
    public static final GameRule<Integer> FAIRY_HOTEL_PETTED_BOOST_CHANCE = percent("fairy_hotel_petted_boost_chance", 65, GameRuleCategory.UPDATES);
    public static final GameRule<Integer> FAIRY_HOTEL_HONEY_CHANCE = percent("fairy_hotel_honey_chance", 10, GameRuleCategory.UPDATES);
    /**
     * Unlike the percent rules, this one has a floor of 1, so it can never be set to 0.
     */
    public static final GameRule<Integer> CHIME_READY_PERCENT = integer("chime_ready_percent", 80, 1, 100, GameRuleCategory.MISC);
    public static final GameRule<Boolean> FAIRY_HOTEL_SPEED = bool("fairy_hotel_speed", true, GameRuleCategory.PLAYER);
    public static final GameRule<Boolean> GIVE_GUIDE_BOOK = bool("give_guide_book", true, GameRuleCategory.PLAYER);
    public static final GameRule<Boolean> FAIRY_GROVE = bool("fairy_grove", true, GameRuleCategory.MISC);

    private ModGameRules() {
    }

    /**
     * The body is empty; calling it loads the class, so every rule above registers while the
     * registry is still open.
     */
    public static void register() {
    }

    private static GameRule<Integer> percent(String path, int defaultValue, GameRuleCategory category) {
        // For example, percent("fairy_hive_bonus", 50, ...) gives a rule that accepts /gamerule
        // values 0 through 100 and rejects 101.
        return integer(path, defaultValue, 0, 100, category);
    }

    private static GameRule<Integer> integer(String path, int defaultValue, int min, int max, GameRuleCategory category) {
        // IntegerArgumentType rejects out-of-range command input, and Codec.intRange rejects
        // out-of-range stored values on decode. value -> value maps the rule to an int unchanged.
        return register(path, new GameRule<>(
                category, GameRuleType.INT, IntegerArgumentType.integer(min, max),
                GameRuleTypeVisitor::visitInteger, Codec.intRange(min, max), value -> value,
                defaultValue, FeatureFlagSet.of()));
    }

    private static GameRule<Boolean> bool(String path, boolean defaultValue, GameRuleCategory category) {
        // Booleans map to 1 for true and 0 for false, so fairy_grove at its default of true gives
        // 1.
        return register(path, new GameRule<>(
                category, GameRuleType.BOOL, BoolArgumentType.bool(),
                GameRuleTypeVisitor::visitBoolean, Codec.BOOL, value -> value ? 1 : 0,
                defaultValue, FeatureFlagSet.of()));
    }

    private static <T> GameRule<T> register(String path, GameRule<T> rule) {
        // ModIdsUtil.id puts each rule under renlatia, so FAIRY_GROVE is registered as
        // renlatia:fairy_grove.
        return Registry.register(BuiltInRegistries.GAME_RULE, ModIdsUtil.id(path), rule);
    }
}
