/*
 * Sets up the mod on Fabric. onInitialize first runs every deferred registration and saved-data
 * setup, ahead of the steps that read blocks, entities and items. It then registers the creative
 * tab, the hotel point of interest, fairy attributes, tillable blocks and wandering trader offers.
 * Last, it hooks the level tick, server stop and player join events and hands each one to
 * RenlaTia.
 */
package com.renlatia.fabric;

import com.renlatia.RenlaTia;
import com.renlatia.block.ModBlocks;
import com.renlatia.entity.BeanFairy;
import com.renlatia.entity.ModEntities;
import com.renlatia.hotel.FairyHotelLookup;
import com.renlatia.item.ModItemGroups;
import com.renlatia.item.WanderingTraderOffers;
import com.renlatia.util.ModSavedData;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PoiHelper;
import net.fabricmc.fabric.api.registry.TillableBlockRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.level.block.Block;

public class RenlaTiaFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        RenlaTia.LOGGER.info("Fertile Grounds initializing");

        // Each registration runnable runs once, in the map's value order.
        RenlaTia.REGISTRATIONS.values().forEach(Runnable::run);
        // This runs during initialization, before any tick handler hooked below can touch saved
        // data.
        ModSavedData.register();

        // The tab's items are pulled from ModItemGroups.contents() each time it builds its display
        // list, so they are not fixed here.
        Registry.register(
                BuiltInRegistries.CREATIVE_MODE_TAB,
                ModItemGroups.MAIN,
                FabricCreativeModeTab.builder()
                        .title(ModItemGroups.TITLE)
                        .icon(ModItemGroups::icon)
                        .displayItems((context, output) ->
                                ModItemGroups.contents().forEach(output::accept))
                        .build());

        // The occupied-hotel point of interest covers every block occupiedHotels returns.
        PoiHelper.register(
                FairyHotelLookup.OCCUPIED_HOTEL.identifier(),
                FairyHotelLookup.MAX_TICKETS,
                FairyHotelLookup.VALID_RANGE,
                FairyHotelLookup.occupiedHotels().toArray(Block[]::new));

        // Bean fairies get their default attribute set from BeanFairy.createAttributes() here,
        // during initialization.
        FabricDefaultAttributeRegistry.register(ModEntities.BEAN_FAIRY, BeanFairy.createAttributes());

        // For each untilled-to-tilled pair, a hoe converts the block only when the block above is
        // air, and places the tilled block's default state.
        ModBlocks.TILLED.forEach((untilled, tilled) ->
                TillableBlockRegistry.register(untilled, HoeItem::onlyIfAirAbove, tilled.defaultBlockState()));

        // The rare offers go into the wandering trader pool selected by
        // WanderingTraderOffers.RARE.
        TradeOfferHelper.registerWanderingTraderOffers(WanderingTraderOffers.RARE,
                factories -> factories.addAll(WanderingTraderOffers.rare()));

        // The end-of-tick event fires for each level on every tick, so onLevelTick is called once
        // per level per tick.
        ServerTickEvents.END_LEVEL_TICK.register(RenlaTia::onLevelTick);
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> RenlaTia.onServerStopped());
        // Only the joining player is passed on; the sender and server are dropped.
        ServerPlayConnectionEvents.JOIN.register(
                (handler, sender, server) -> RenlaTia.onPlayerJoin(handler.player));
    }
}
