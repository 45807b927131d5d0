package com.renlatia.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.renlatia.LoaderStartTest;
import com.renlatia.example.NeoForgeHost;
import com.renlatia.item.ModItems;
import com.renlatia.platform.Platform;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.*;

class NeoForgeStartTest extends LoaderStartTest {
    @BeforeAll
    static void startHost() { start("neoforge"); }

    @Override
    protected Class<? extends Platform> platform() { return NeoForgePlatform.class; }

    @Test
    void wanderingTraderSellsFairyDustAndFertilizerForEmeralds() {
        var offers = ((NeoForgeHost) host).rareWandererTrades.stream().map(l -> l.getOffer(null, RandomSource.create())).toList();
        assertEquals(List.of(ModItems.FAIRY_DUST, ModItems.FERTILIZER), offers.stream().map(o -> o.getResult().getItem()).toList());
        offers.forEach(o -> assertSame(Items.EMERALD, o.getItemCostA().item()));
    }
}
