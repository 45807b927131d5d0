package com.renlatia.util;

import net.minecraft.advancements.criterion.PlayerTrigger;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ModCriteria {
    public static final PlayerTrigger FAIRY_VISIT = register("fairy_visit");
    public static final PlayerTrigger FAIRY_GIFT = register("fairy_gift");
    public static final PlayerTrigger HARVEST_MOON_VISIT = register("harvest_moon_visit");
    public static final PlayerTrigger FAIRY_CAUGHT = register("fairy_caught");
    public static final PlayerTrigger FAIRY_MOVED_IN = register("fairy_moved_in");

    private ModCriteria() {
    }

    /**
     * Empty on purpose: calling it loads the class so every trigger above gets registered.
     */
    public static void register() {
    }

    private static PlayerTrigger register(String path) {
        // Each trigger is registered under the mod namespace, so advancement files refer to it as
        // renlatia plus the name given here.
        return Registry.register(BuiltInRegistries.TRIGGER_TYPES, ModIdsUtil.id(path), new PlayerTrigger());
    }
}
