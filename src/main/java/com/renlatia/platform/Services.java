package com.renlatia.platform;

import java.util.ServiceLoader;

/** Loads the one implementation of a service that the running loader's jar names. */
public final class Services {
    private Services() {
    }

    /** The implementation listed in {@code META-INF/services/<type>}; fails when there is none. */
    public static <T> T load(Class<T> type) {
        // Searches with the type's own class loader. If several implementations are listed, the
        // first one found wins.
        return ServiceLoader.load(type, type.getClassLoader())
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No implementation of " + type.getName()));
    }
}
