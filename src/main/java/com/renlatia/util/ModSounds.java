/*
 * Registers the mod's sound events under renlatia with variable range, so how far each sound
 * carries scales with the volume it is played at.
 */
package com.renlatia.util;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public final class ModSounds {
    public static final SoundEvent BEAN_FAIRY_ARRIVE = register("entity.bean_fairy.arrive");
    public static final SoundEvent CHIME_HOTEL_CHIME = register("block.chime_fairy_hotel.chime");

    private ModSounds() {
    }

    public static void register() {
    }

    private static SoundEvent register(String path) {
        // One id names both the registry entry and the event, for example
        // renlatia:entity.bean_fairy.arrive.
        Identifier id = ModIdsUtil.id(path);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }
}
