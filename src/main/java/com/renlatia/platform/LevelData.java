package com.renlatia.platform;

import net.minecraft.server.level.ServerLevel;

/** A value stored against a ServerLevel (per-dimension saved data). */
public interface LevelData<T> {
    /** Reads the stored value. */
    T get(ServerLevel level);

    /** Replaces the stored value. */
    void set(ServerLevel level, T value);
}
