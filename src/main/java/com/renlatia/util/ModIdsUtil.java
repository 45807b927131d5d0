package com.renlatia.util;

import net.minecraft.resources.Identifier;

public final class ModIdsUtil {
    private ModIdsUtil() {
    }

    public static Identifier id(String path) {
        // Every mod identifier uses the namespace "renlatia"; for example id("fairy_speed")
        // becomes renlatia:fairy_speed.
        return Identifier.fromNamespaceAndPath("renlatia", path);
    }
}
