package com.renlatia.platform;

import com.mojang.serialization.Codec;

/** Loader-specific services. */
public interface Platform {
    /**
     * Resolved once when the interface is first used; every caller shares this instance.
     */
    Platform INSTANCE = Services.load(Platform.class);

    /** Creates a codec-backed value stored per ServerLevel. */
    <T> LevelData<T> levelData(String name, Codec<T> codec, T defaultValue);

    /** Creates a persistent boolean flag stored on players. */
    PlayerFlag playerFlag(String name);

    boolean isModLoaded(String modid);
}
