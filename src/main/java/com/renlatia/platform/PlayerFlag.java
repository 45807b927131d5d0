package com.renlatia.platform;

import net.minecraft.server.level.ServerPlayer;

/** A persistent boolean flag stored on a player. */
public interface PlayerFlag {
    boolean isSet(ServerPlayer player);

    /**
     * Sets the flag to true; clear sets it back to false.
     */
    void set(ServerPlayer player);

    void clear(ServerPlayer player);
}
