package com.renlatia.forge;

import com.renlatia.LoaderStartTest;
import com.renlatia.platform.Platform;
import org.junit.jupiter.api.BeforeAll;

class ForgeStartTest extends LoaderStartTest {
    @BeforeAll
    static void startHost() { start("forge"); }

    @Override
    protected Class<? extends Platform> platform() { return ForgePlatform.class; }
}
