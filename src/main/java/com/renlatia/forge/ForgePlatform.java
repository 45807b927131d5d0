/*
 * Backs the shared Platform interface on Forge: values live in each level's saved-data storage and
 * are marked for saving on change, and mod checks go through the Forge mod list. levelData builds
 * one saved-data type per path, whose holder starts from the given empty value the first time it
 * is read. playerFlag builds on it to keep a list of player UUIDs in the overworld's storage, so a
 * flag holds whichever dimension the player is in.
 */
package com.renlatia.forge;

import com.renlatia.platform.LevelData;
import com.renlatia.platform.Platform;
import com.renlatia.platform.PlayerFlag;
import com.renlatia.util.ModIdsUtil;
import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.List;

import net.minecraft.core.UUIDUtil;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraftforge.fml.ModList;

public final class ForgePlatform implements Platform {
    @Override
    public <T> LevelData<T> levelData(final String path, Codec<T> codec, T empty) {
        // The codec maps to and from the holder class, so only the bare value is written to disk.
        var type = new SavedDataType<>(
                ModIdsUtil.id(path),
                () -> new Value<>(empty),
                codec.xmap(Value::new, value -> value.value),
                null
        );
        return new LevelData<>() {
            @Override
            public T get(ServerLevel level) {
                return level.getDataStorage().computeIfAbsent(type).value;
            }

            @Override
            public void set(ServerLevel level, T value) {
                var saved = level.getDataStorage().computeIfAbsent(type);
                saved.value = value;
                // Without marking the data dirty, the new value would stay in memory and not be
                // written when the level saves.
                saved.setDirty();
            }
        };
    }

    @Override
    public PlayerFlag playerFlag(String path) {
        var players = levelData(path, UUIDUtil.STRING_CODEC.listOf(), List.of());
        return new PlayerFlag() {

            @Override
            public boolean isSet(ServerPlayer player) {
                return players.get(overworld(player)).contains(player.getUUID());
            }

            @Override
            public void set(ServerPlayer player) {
                update(player, true);
            }

            @Override
            public void clear(ServerPlayer player) {
                update(player, false);
            }

            private void update(ServerPlayer player, boolean set) {
                var overworld = overworld(player);
                // Copying into a set means adding a UUID that is already present, or removing one
                // that is absent, changes nothing and skips the write below; the stored list's
                // order follows the set's iteration, not insertion.
                var updated = new HashSet<>(players.get(overworld));
                if (set ? updated.add(player.getUUID()) : updated.remove(player.getUUID())) {
                    players.set(overworld, List.copyOf(updated));
                }
            }
        };
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.isLoaded(modId);
    }

    private static ServerLevel overworld(ServerPlayer player) {
        return player.level().getServer().overworld();
    }

    private static final class Value<T> extends SavedData {
        private T value;

        private Value(T value) {
            this.value = value;
        }
    }
}
