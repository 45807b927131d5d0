/*
 * Implements the shared platform hooks on NeoForge data attachments and the loader's mod list.
 * Level data and player flags each register an attachment type under the mod's id for the given
 * path, then return a small wrapper whose methods read and write that attachment on a level or
 * player.
 */
package com.renlatia.neoforge;

import com.renlatia.platform.LevelData;
import com.renlatia.platform.Platform;
import com.renlatia.platform.PlayerFlag;
import com.renlatia.util.ModIdsUtil;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** The NeoForge vocabulary for the shared tools, named in one place. */
public final class NeoForgePlatform implements Platform {

    /**
     * Every level without stored data gets the same empty object from the supplier, so changes go
     * through set rather than by altering what get returns.
     */
    @Override
    public <T> LevelData<T> levelData(String path, Codec<T> codec, T empty) {
        // Serialized with the level, so the data is saved and loaded with it
        AttachmentType<T> type = register(path, AttachmentType.builder(() -> empty)
                .serialize(codec)
                .build());
        return new LevelData<>() {
            @Override public T get(ServerLevel level) { return level.getData(type); }
            @Override public void set(ServerLevel level, T value) { level.setData(type, value); }
        };
    }

    @Override
    public PlayerFlag playerFlag(String path) {
        // A player without the attachment reads the supplier's default of false.
        AttachmentType<Boolean> type = register(path, AttachmentType.builder(() -> false)
                .serialize(Codec.BOOL)
                // the flag survives death
                .copyOnDeath()
                .build());
        return new PlayerFlag() {
            @Override public boolean isSet(ServerPlayer player) { return player.getData(type); }
            @Override public void set(ServerPlayer player) { player.setData(type, true); }
            // Clearing removes the attachment instead of storing false; the next isSet then falls
            // back to the default of false.
            @Override public void clear(ServerPlayer player) { player.removeData(type); }
        };
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    private static <T> AttachmentType<T> register(String path, AttachmentType<T> type) {
        // The id is the mod namespace plus the path, so each path must be unique among the mod's
        // attachment types.
        return Registry.register(NeoForgeRegistries.ATTACHMENT_TYPES, ModIdsUtil.id(path), type);
    }
}
