/*
 * Boots the mod on NeoForge: the constructor creates the game rules, then wires mod-bus listeners
 * for registry and attribute events and game-bus listeners for ticks, server stop, logins,
 * tilling, trampling and wandering-trader trades. Registry events run the shared per-registry
 * actions, and the creative tab and hotel point-of-interest type are added here. Game events are
 * narrowed to server levels and server players before the shared handlers run, while tilling and
 * trampling are steered by changing or cancelling the event.
 */
package com.renlatia.neoforge;

import com.renlatia.RenlaTia;
import com.renlatia.block.ModBlocks;
import com.renlatia.entity.BeanFairy;
import com.renlatia.entity.ModEntities;
import com.renlatia.hotel.FairyHotelLookup;
import com.renlatia.item.ModItemGroups;
import com.renlatia.item.WanderingTraderOffers;
import com.renlatia.util.ModGameRules;
import com.renlatia.util.ModSavedData;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The NeoForge entry point: registers the mod's content on the mod bus and forwards
 * game events to the shared code.
 */
@Mod("renlatia")
public final class RenlaTiaNeoForge {

    public RenlaTiaNeoForge(IEventBus modBus) {
        RenlaTia.LOGGER.info("Fertile Grounds initializing");
        ModGameRules.register();
        // Content registration and entity attributes belong on the mod bus; the gameplay listeners
        // below go on the global NeoForge bus.
        modBus.addListener(RenlaTiaNeoForge::register);
        modBus.addListener(RenlaTiaNeoForge::createAttributes);
        NeoForge.EVENT_BUS.addListener(RenlaTiaNeoForge::onLevelTick);
        NeoForge.EVENT_BUS.addListener((ServerStoppedEvent e) -> RenlaTia.onServerStopped());
        NeoForge.EVENT_BUS.addListener(RenlaTiaNeoForge::onPlayerJoin);
        NeoForge.EVENT_BUS.addListener(RenlaTiaNeoForge::onToolModify);
        NeoForge.EVENT_BUS.addListener(RenlaTiaNeoForge::onTrample);
        // The mod's offers are appended to the rare list, so trades already placed there stay.
        NeoForge.EVENT_BUS.addListener((WandererTradesEvent e) ->
                e.getRareTrades().addAll(WanderingTraderOffers.rare()));
    }

    /**
     * RegisterEvent fires once per registry, so this method runs many times; the tab and POI
     * registrations are attempted on each call, but RegisterEvent.register only acts when the
     * event is for the given registry key.
     */
    private static void register(RegisterEvent event) {
        // Registry keys with no shared action give null and are skipped.
        Runnable registration = RenlaTia.REGISTRATIONS.get(event.getRegistryKey());
        if (registration != null) registration.run();
        // The saved data attachments are registered with the attachment type registry
        if (event.getRegistryKey().equals(NeoForgeRegistries.Keys.ATTACHMENT_TYPES)) {
            // Runs only in the attachment-type registry's event, which is the window in which
            // attachment types can be added.
            ModSavedData.register();
        }
        // The mod's creative tab
        event.register(Registries.CREATIVE_MODE_TAB, ModItemGroups.MAIN.identifier(), () ->
                CreativeModeTab.builder()
                        .title(ModItemGroups.TITLE)
                        .icon(ModItemGroups::icon)
                        .displayItems((parameters, output) -> ModItemGroups.contents().forEach(output::accept))
                        .build());
        // One POI type covering every state of the occupied hotel blocks
        event.register(Registries.POINT_OF_INTEREST_TYPE,
                FairyHotelLookup.OCCUPIED_HOTEL.identifier(),
                () -> new PoiType(hotelStates(), FairyHotelLookup.MAX_TICKETS, FairyHotelLookup.VALID_RANGE));
    }

    /**
     * Every block state of the blocks returned by {@link FairyHotelLookup#occupiedHotels}.
     */
    private static Set<BlockState> hotelStates() {
        // Flattens every possible state of each occupied-hotel block into one set; a block with a
        // four-value facing property, for example, contributes four states, and a repeated block
        // adds nothing new.
        return FairyHotelLookup.occupiedHotels().stream()
                .flatMap(block -> block.getStateDefinition().getPossibleStates().stream())
                .collect(Collectors.toUnmodifiableSet());
    }

    private static void createAttributes(EntityAttributeCreationEvent event) {
        // Bean fairies need their attribute map registered here before any can be created.
        event.put(ModEntities.BEAN_FAIRY, BeanFairy.createAttributes().build());
    }

    private static void onLevelTick(LevelTickEvent.Post event) {
        // Post fires after each level's tick; client levels are skipped so the shared tick logic
        // sees only server levels.
        if (event.getLevel() instanceof ServerLevel level) RenlaTia.onLevelTick(level);
    }

    /** Tills the mod's tillable blocks with a hoe when there is air above them. */
    private static void onToolModify(BlockEvent.BlockToolModificationEvent event) {
        // The map lookup is also the tillable test: blocks missing from TILLED give null and leave
        // the event untouched.
        Block tilled = ModBlocks.TILLED.get(event.getState().getBlock());
        // All three must hold; a hoe on a tillable block with a torch above fails the air check
        // and the block stays as it is.
        if (tilled != null
                && event.getItemAbility() == ItemAbilities.HOE_TILL
                && HoeItem.onlyIfAirAbove(event.getContext()))
            event.setFinalState(tilled.defaultBlockState());
    }

    /** Cancels trampling of farmland that a fairy hotel protects. */
    private static void onTrample(BlockEvent.FarmlandTrampleEvent event) {
        // Only server levels are checked, since the hotel lookup takes a ServerLevel.
        if (event.getLevel() instanceof ServerLevel level
                && FairyHotelLookup.protectsFromTrampling(level, event.getPos())) {
            // Cancelling keeps the farmland from being trampled into dirt.
            event.setCanceled(true);
        }
    }

    private static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server players reach the shared join hook, which takes a ServerPlayer.
        if (event.getEntity() instanceof ServerPlayer player) {
            RenlaTia.onPlayerJoin(player);
        }
    }
}
