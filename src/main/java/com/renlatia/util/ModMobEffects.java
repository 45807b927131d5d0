/*
 * Registers the fairy speed mob effect as renlatia:fairy_speed and keeps the Holder that effect
 * instances refer to.
 */
package com.renlatia.util;

import com.renlatia.hotel.FairySpeedEffect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;

public final class ModMobEffects {
    public static final Holder<MobEffect> FAIRY_SPEED = Registry.registerForHolder(
            BuiltInRegistries.MOB_EFFECT, ModIdsUtil.id("fairy_speed"), new FairySpeedEffect());

    private ModMobEffects() {
    }

    /**
     * Calling this loads the class and runs that registration.
     */
    public static void register() {
    }
}
