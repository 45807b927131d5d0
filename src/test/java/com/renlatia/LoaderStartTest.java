/*
 * Checks what a loader's entry point sets up; a subclass's @BeforeAll calls start with its loader
 * name, which starts the host and one server that every test in the class shares. The tests cover
 * registrations, creative tab contents, point-of-interest states, the fairy renderer and its
 * texture resource, hoe tilling gated by the block above, the hotel speed effect, saved data
 * through the loader's Platform, guide book gifting on join, and wandering trader offers. Tests
 * that need untouched state make their own server with createServer.
 */
package com.renlatia;

import static org.junit.jupiter.api.Assertions.*;

import com.renlatia.block.ModBlocks;
import com.renlatia.client.BeanFairyRenderer;
import com.renlatia.entity.ModEntities;
import com.renlatia.example.Host;
import com.renlatia.hotel.FairyHotelLookup;
import com.renlatia.item.GuideBook;
import com.renlatia.item.ModItemGroups;
import com.renlatia.item.ModItems;
import com.renlatia.platform.Platform;
import com.renlatia.util.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

// What each loader's entry puts in place, run as its host runs it; a subclass per loader and execution.
public abstract class LoaderStartTest {
    /**
     * Static, so the host and server set by start stay shared across all tests of one subclass.
     */
    protected static Host host;
    protected static MinecraftServer server;

    /**
     * Must run before any test; the host has to start before it can create the server.
     */
    protected static void start(String loader) {
        host = Host.of(loader);
        host.start();
        server = host.createServer();
    }

    /**
     * The Platform implementation the loader is expected to install as Platform.INSTANCE.
     */
    protected abstract Class<? extends Platform> platform();

    @Test
    void startRegistersTheModAndTicksIt() {
        assertSame(ModBlocks.FAIRY_HOTEL, BuiltInRegistries.BLOCK.getValue(ModIdsUtil.id("fairy_hotel")));
        assertSame(ModItems.FERTILIZER, BuiltInRegistries.ITEM.getValue(ModIdsUtil.id("fertilizer")));
        assertSame(ModEntities.BEAN_FAIRY, BuiltInRegistries.ENTITY_TYPE.getValue(ModIdsUtil.id("bean_fairy")));
        assertNotNull(DefaultAttributes.getSupplier(ModEntities.BEAN_FAIRY));
        assertSame(ModGameRules.FAIRY_GROVE, BuiltInRegistries.GAME_RULE.getValue(ModIdsUtil.id("fairy_grove")));
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ModItemGroups.MAIN.identifier());
        // List equality, so the tab must show exactly the contents() items in the same order.
        assertEquals(ModItemGroups.contents(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        var poi = BuiltInRegistries.POINT_OF_INTEREST_TYPE.getValue(FairyHotelLookup.OCCUPIED_HOTEL.identifier());
        // Every possible state of every occupied hotel block must belong to the point-of-interest
        // type.
        FairyHotelLookup.occupiedHotels().forEach(b -> b.getStateDefinition().getPossibleStates().forEach(s -> assertTrue(poi.is(s))));
        var renderer = assertInstanceOf(BeanFairyRenderer.class, host.renderer(ModEntities.BEAN_FAIRY));
        var texture = renderer.getTextureLocation(renderer.createRenderState());
        // The texture path must resolve to a resource under /assets/<namespace>/<path> on the
        // classpath.
        assertNotNull(LoaderStartTest.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));

        ServerLevel level = server.overworld();
        ServerPlayer player = host.join(server, "Tiller");
        // Two blocks east of the player and one below, at ground level.
        BlockPos pos = player.blockPosition().offset(2, -1, 0);
        // For each untilled-to-tilled pair, a hoe use with stone above must leave the block
        // untilled; after the block above is cleared to air, the same use must till it.
        ModBlocks.TILLED.forEach((untilled, tilled) -> {
            level.setBlockAndUpdate(pos.above(), Blocks.STONE.defaultBlockState());
            level.setBlockAndUpdate(pos, untilled.defaultBlockState());
            // A new hoe is put in hand on every pair.
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_HOE));
            host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
            assertSame(untilled, level.getBlockState(pos).getBlock());
            level.setBlockAndUpdate(pos.above(), Blocks.AIR.defaultBlockState());
            host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
            assertSame(tilled, level.getBlockState(pos).getBlock());
        });
        // pos.above() is air after the loop, so the hotel goes directly on the last tilled block.
        level.setBlockAndUpdate(pos.above(), ModBlocks.FAIRY_HOTEL.defaultBlockState());
        // Twenty ticks give the hotel time to apply its speed effect to the nearby player.
        host.tick(server, 20);
        assertTrue(player.hasEffect(ModMobEffects.FAIRY_SPEED));
    }

    @Test
    void savedDataGoesThroughTheLoadersPlatform() {
        assertSame(platform(), Platform.INSTANCE.getClass());
        // A second server's overworld shows that saved data belongs to one level and does not leak
        // to another.
        ServerLevel one = server.overworld(), other = host.createServer().overworld();
        Map<UUID, Long> cooldowns = Map.of(UUID.randomUUID(), 42L);
        ModSavedData.FAIRY_GIFT_COOLDOWNS.set(one, cooldowns);
        assertEquals(cooldowns, ModSavedData.FAIRY_GIFT_COOLDOWNS.get(one));
        assertEquals(Map.of(), ModSavedData.FAIRY_GIFT_COOLDOWNS.get(other));
        // Players made directly rather than joined, so no join logic sets their flags.
        ServerPlayer a = new ServerPlayer(one, "A"), b = new ServerPlayer(one, "B");
        ModSavedData.RECEIVED_GUIDE.set(a);
        assertTrue(ModSavedData.RECEIVED_GUIDE.isSet(a));
        assertFalse(ModSavedData.RECEIVED_GUIDE.isSet(b));
        ModSavedData.RECEIVED_GUIDE.clear(a);
        assertFalse(ModSavedData.RECEIVED_GUIDE.isSet(a));
    }

    @Test
    void joiningPlayerGetsTheGuideBookOnceWhileTheRuleIsOn() {
        ServerPlayer reader = host.join(server, "Reader");
        // Exactly one written book, and it has every page.
        assertEquals(List.of(GuideBook.PAGE_COUNT), books(reader));
        // Joining again must not give a second book.
        host.join(server, reader);
        assertEquals(List.of(GuideBook.PAGE_COUNT), books(reader));
        ServerPlayer full = new ServerPlayer(server.overworld(), "Full");
        // Every inventory slot is filled with emeralds, so the book has nowhere to go.
        for (int i = 0; i < Inventory.INVENTORY_SIZE; i++) full.getInventory().setItem(i, new ItemStack(Items.EMERALD, 64));
        host.join(server, full);
        full.getInventory().setItem(0, ItemStack.EMPTY);
        // After slot 0 is freed, the next join gives the book, so the full-inventory join must not
        // have marked it as received.
        assertEquals(List.of(GuideBook.PAGE_COUNT), books(host.join(server, full)));
        MinecraftServer off = host.createServer();
        // On a server with GIVE_GUIDE_BOOK off, a new player gets no book.
        off.getGameRules().set(ModGameRules.GIVE_GUIDE_BOOK, false, off);
        assertEquals(List.of(), books(host.join(off, "Skipper")));
    }

    @Test
    void wanderingTraderSellsFairyDustAndFertilizerForEmeralds() {
        // Each listing gets a null entity and a fresh random source; only the offered items and
        // costs are checked.
        var offers = host.rareWandererTrades.stream().map(l -> l.getOffer(null, RandomSource.create())).toList();
        // Order matters: fairy dust first, then fertilizer.
        assertEquals(List.of(ModItems.FAIRY_DUST, ModItems.FERTILIZER), offers.stream().map(o -> o.getResult().getItem()).toList());
        offers.forEach(o -> assertSame(Items.EMERALD, o.getItemCostA().item()));
    }

    /**
     * Returns the page count of each written book found in any slot, so the list size is the
     * number of books held.
     */
    private static List<Integer> books(ServerPlayer player) {
        List<Integer> pages = new ArrayList<>();
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            var book = player.getInventory().getItem(i).get(DataComponents.WRITTEN_BOOK_CONTENT);
            if (book != null) pages.add(book.pages().size());
        }
        return pages;
    }
}
