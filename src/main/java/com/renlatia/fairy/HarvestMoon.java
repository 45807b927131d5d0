package com.renlatia.fairy;

import com.renlatia.RenlaTia;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.level.MoonPhase;

/** Full-moon folklore. What was remembered about last night is kept in memory only. */
public final class HarvestMoon {
    /**
     * Dimensions where we've already decided whether last night was a Harvest Moon. Weak keys let
     * an unloaded level drop out, so a reloaded level starts back at false.
     */
    private static final Map<ServerLevel, Boolean> LAST_NIGHT = new WeakHashMap<>();

    private HarvestMoon() {}

    /** Remembers whether tonight is a Harvest Moon, for {@link #wasLastNight}. */
    static void rememberTonight(ServerLevel level, boolean harvestMoon) {
        LAST_NIGHT.put(level, harvestMoon);
    }

    /** Whether last night was a Harvest Moon; false if nothing was remembered for this level. */
    public static boolean wasLastNight(ServerLevel level) {
        return LAST_NIGHT.getOrDefault(level, false);
    }

    /** Whether the full moon is up tonight. */
    public static boolean isTonight(ServerLevel level) {
        // The phase is read at the level's respawn position, so one answer stands for the whole
        // dimension.
        return level.environmentAttributes().getValue(EnvironmentAttributes.MOON_PHASE,
                level.getRespawnData().globalPos().pos()) == MoonPhase.FULL_MOON;
    }

    /** A message and a soft bell for every player in the level. */
    public static void announce(ServerLevel level) {
        RenlaTia.LOGGER.info("A Harvest Moon rises tonight");
        for (ServerPlayer player : level.players()) {
            player.sendSystemMessage(Component.translatable("message.renlatia.harvest_moon"));
            // The bell plays at each player's position; a null source player means every listener,
            // including that player, hears it.
            level.playSound(null, player.blockPosition(), SoundEvents.BELL_RESONATE, SoundSource.AMBIENT, 0.4f, 1.0f);
        }
    }
}
