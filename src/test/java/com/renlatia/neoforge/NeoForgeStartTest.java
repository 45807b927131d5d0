/*
 * Runs the shared loader start checks against a host started as neoforge, supplying
 * NeoForgePlatform as the platform class.
 */
package com.renlatia.neoforge;

import com.renlatia.LoaderStartTest;
import com.renlatia.platform.Platform;
import org.junit.jupiter.api.BeforeAll;

class NeoForgeStartTest extends LoaderStartTest {
    @BeforeAll
    static void startHost() { start("neoforge"); }

    @Override
    protected Class<? extends Platform> platform() { return NeoForgePlatform.class; }
}
