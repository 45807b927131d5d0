/*
 * Registers the mod's item data components; SLIPS_AWAY_AT holds a long that is saved with the item
 * and synced to clients as a variable-length long.
 */
package com.renlatia.item;

import com.renlatia.util.ModIdsUtil;
import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;

public final class ModDataComponents {
    /** The time at which a jarred fairy slips away. */
    public static final DataComponentType<Long> SLIPS_AWAY_AT = register("slips_away_at",
            b -> b.persistent(Codec.LONG).networkSynchronized(ByteBufCodecs.VAR_LONG));

    private ModDataComponents() {
    }

    /**
     * Calling this loads the class, which runs the static registration above; it has to happen
     * before the registries are frozen.
     */
    public static void register() {
    }

    private static <T> DataComponentType<T> register(String path, UnaryOperator<DataComponentType.Builder<T>> builder) {
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ModIdsUtil.id(path),
                builder.apply(DataComponentType.builder()).build());
    }
}
