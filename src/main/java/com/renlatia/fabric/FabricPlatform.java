/*
 * Backs the shared Platform interface with Fabric data attachments and FabricLoader. levelData and
 * playerFlag each register an attachment type keyed by a mod id built from the path. Each returns
 * a small anonymous wrapper that reads and writes that type on the level or player it is given.
 */
package com.renlatia.fabric;

import com.renlatia.platform.LevelData;
import com.renlatia.platform.Platform;
import com.renlatia.platform.PlayerFlag;
import com.renlatia.util.ModIdsUtil;
import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** Fabric specifics: attachments with codecs, FabricLoader. */
public final class FabricPlatform implements Platform {

    @Override
    public <T> LevelData<T> levelData(String path, Codec<T> codec, T empty) {
        // The codec makes the value save with the level.
        AttachmentType<T> type = AttachmentRegistry.<T>createPersistent(ModIdsUtil.id(path), codec);
        return new LevelData<>() {
            @Override
            public T get(ServerLevel level) {
                // When nothing is attached yet, the caller gets the given empty object itself.
                return level.getAttachedOrElse(type, empty);
            }

            @Override
            public void set(ServerLevel level, T value) {
                level.setAttached(type, value);
            }
        };
    }

    @Override
    public PlayerFlag playerFlag(String path) {
        // The Boolean codec makes the flag save with the player, and copyOnDeath carries it over
        // to the respawned player.
        AttachmentType<Boolean> type = AttachmentRegistry.<Boolean>create(
                ModIdsUtil.id(path),
                builder -> builder.persistent(Codec.BOOL).copyOnDeath());
        return new PlayerFlag() {
            @Override
            public boolean isSet(ServerPlayer player) {
                // The flag is tracked by whether anything is attached, not by the stored value;
                // set attaches true and clear detaches.
                return player.hasAttached(type);
            }

            @Override
            public void set(ServerPlayer player) {
                player.setAttached(type, true);
            }

            @Override
            public void clear(ServerPlayer player) {
                player.removeAttached(type);
            }
        };
    }

    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }
}
