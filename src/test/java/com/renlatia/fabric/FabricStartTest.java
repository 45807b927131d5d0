/*
 * Runs the shared loader checks on the "fabric" host and expects FabricPlatform as the installed
 * Platform.
 */
package com.renlatia.fabric;

import com.renlatia.LoaderStartTest;
import com.renlatia.platform.Platform;
import org.junit.jupiter.api.BeforeAll;

class FabricStartTest extends LoaderStartTest {
    @BeforeAll
    static void startHost() { start("fabric"); }

    @Override
    protected Class<? extends Platform> platform() { return FabricPlatform.class; }
}
