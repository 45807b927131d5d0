/*
 * Declares persistent storage through Platform.INSTANCE. There are three per-dimension values,
 * each with a codec and an empty list or map as its default, and one boolean flag kept on players.
 */
package com.renlatia.util;

import com.renlatia.fairy.FairyGiftCooldowns;
import com.renlatia.fairy.FairyVisit;
import com.renlatia.grove.GroveJob;
import com.renlatia.platform.LevelData;
import com.renlatia.platform.Platform;
import com.renlatia.platform.PlayerFlag;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ModSavedData {
    /** Fairy visits that are still pending. */
    public static final LevelData<List<FairyVisit>> PENDING_FAIRY_VISITS = Platform.INSTANCE.levelData(
            "pending_fairy_visits", FairyVisit.CODEC.listOf(), List.of());
    /** Fairy gift cooldowns per player. */
    public static final LevelData<Map<UUID, Long>> FAIRY_GIFT_COOLDOWNS = Platform.INSTANCE.levelData(
            "fairy_gift_cooldowns", FairyGiftCooldowns.CODEC, Map.of());
    /** Fairy grove jobs in progress. */
    public static final LevelData<List<GroveJob>> GROVE_JOBS = Platform.INSTANCE.levelData(
            "grove_jobs", GroveJob.CODEC.listOf(), List.of());
    public static final PlayerFlag RECEIVED_GUIDE = Platform.INSTANCE.playerFlag("received_guide");

    private ModSavedData() {
    }

    /**
     * Calling this loads the class, so every handle above is created through the platform service
     * before any of them is read.
     */
    public static void register() {
    }
}
