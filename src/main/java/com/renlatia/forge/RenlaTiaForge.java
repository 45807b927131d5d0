/*
 * Connects Forge's loader events to the shared RenlaTia code. The constructor subscribes the
 * listeners; the registry listener runs the shared registration for each registry and adds the
 * creative tab and the hotel point-of-interest type. Game events are forwarded only when they
 * happen on the server. A hoe right-click on a block listed in ModBlocks.TILLED is handled here
 * with its own block transformer, and a successful result cancels the normal interaction.
 */
package com.renlatia.forge;

import com.renlatia.RenlaTia;
import com.renlatia.block.ModBlocks;
import com.renlatia.entity.BeanFairy;
import com.renlatia.entity.ModEntities;
import com.renlatia.hotel.FairyHotelLookup;
import com.renlatia.item.ModItemGroups;
import com.renlatia.item.WanderingTraderOffers;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Direction;
import net.minecraft.core.component.BlockTransformer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.component.BlockTransformers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Forge entry point for the mod id "renlatia"; it only wires loader events to the shared
 * RenlaTia code and registers what needs loader-specific hooks.
 */
@Mod("renlatia")
public final class RenlaTiaForge {
    public RenlaTiaForge(FMLJavaModLoadingContext context) {
        RenlaTia.LOGGER.info("Fertile Grounds initializing");

        // RegisterEvent fires once per registry, so register runs many times and must look up what
        // belongs to each one.
        RegisterEvent.getBus(context.getModBusGroup()).addListener(RenlaTiaForge::register);
        EntityAttributeCreationEvent.BUS.addListener(event -> event.put(
                ModEntities.BEAN_FAIRY,
                BeanFairy.createAttributes()
                        .build()
        ));

        TickEvent.LevelTickEvent.Post.BUS.addListener(RenlaTiaForge::onLevelTick);
        ServerStoppedEvent.BUS.addListener(event -> RenlaTia.onServerStopped());
        PlayerEvent.PlayerLoggedInEvent.BUS.addListener(RenlaTiaForge::onPlayerJoin);
        PlayerInteractEvent.RightClickBlock.BUS.addListener(RenlaTiaForge::onRightClickBlock);
        BlockEvent.FarmlandTrampleEvent.BUS.addListener(RenlaTiaForge::onTrample);
        WandererTradesEvent.BUS.addListener(event -> event.getRareTrades().addAll(WanderingTraderOffers.rare()));
    }

    private static void register(RegisterEvent event) {
        // REGISTRATIONS is keyed by registry key; a registry that the shared code does not fill
        // has no entry and is skipped.
        var registration = RenlaTia.REGISTRATIONS.get(event.getRegistryKey());
        if (registration != null) {
            registration.run();
        }

        event.register(Registries.CREATIVE_MODE_TAB, ModItemGroups.MAIN.identifier(), () -> CreativeModeTab.builder()
                .title(ModItemGroups.TITLE)
                .icon(ModItemGroups::icon)
                .displayItems((parameters, output) -> ModItemGroups.contents().forEach(output::accept))
                .build());
        // The POI claims every state of each occupied hotel block.
        event.register(Registries.POINT_OF_INTEREST_TYPE, FairyHotelLookup.OCCUPIED_HOTEL.identifier(),
                () -> new PoiType(hotelStates(), FairyHotelLookup.MAX_TICKETS, FairyHotelLookup.VALID_RANGE));
    }

    private static Set<BlockState> hotelStates() {
        // Each occupied hotel block contributes all of its possible states, so a block with a
        // two-value facing property and one boolean property adds four states.
        return FairyHotelLookup.occupiedHotels()
                .stream()
                .flatMap(block -> block.getStateDefinition().getPossibleStates().stream())
                .collect(Collectors.toUnmodifiableSet());
    }

    private static void onLevelTick(TickEvent.LevelTickEvent.Post event) {
        // Client-side level ticks also reach this listener, so the instanceof check keeps the
        // shared tick logic on the server.
        if (event.level() instanceof ServerLevel level) {
            RenlaTia.onLevelTick(level);
        }
    }

    private static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            RenlaTia.onPlayerJoin(player);
        }
    }

    /** Returning true cancels trampling of farmland that a fairy hotel protects. */
    private static boolean onTrample(BlockEvent.FarmlandTrampleEvent event) {
        // On a non-server level the result is false, so trampling is never cancelled there.
        return event.getLevel() instanceof ServerLevel level && FairyHotelLookup.protectsFromTrampling(level, event.getPos());
    }

    private static boolean onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        var transformer = event.getItemStack().get(DataComponents.BLOCK_TRANSFORMER);
        // The event is left alone unless the held item carries the hoe transformer and the clicked
        // block has a tilled counterpart; any other case returns false and normal handling runs.
        if (transformer == null || !transformer.is(BlockTransformers.HOE)
                || !ModBlocks.TILLED.containsKey(event.getLevel().getBlockState(event.getPos()).getBlock())) {
            return false;
        }

        InteractionResult result = Tilling.TRANSFORMER.transformBlock(new UseOnContext(
                event.getEntity(), event.getHand(), event.getHitVec()
        ));
        // A transformer that does not consume the action lets the event continue untouched, for
        // example when the block above is not air or the bottom face was clicked.
        if (!result.consumesAction()) {
            return false;
        }
        // The result is recorded before returning true, so the cancelled event reports the tilling
        // outcome as the interaction's result.
        event.setCancellationResult(result);
        return true;
    }

    /**
     * The nested class delays building TRANSFORMER until its first use, because a class's static
     * fields are initialised on first access; ModBlocks.TILLED is therefore read at the first
     * qualifying right-click, not when the mod class loads.
     */
    private static final class Tilling {
        /**
         * One transform per TILLED entry: the key block becomes the entry's value when the
         * position above matches the air tag, with the hoe sound, and clicks on the bottom face
         * are refused.
         */
        static final BlockTransformer TRANSFORMER = new BlockTransformer(ModBlocks.TILLED.entrySet()
                .stream()
                .map(entry -> BlockTransformer.BlockTransformData.builder(
                        BlockPredicate.allOf(
                                BlockPredicate.matchesBlocks(entry.getKey()),
                                BlockPredicate.matchesTag(Direction.UP, BlockTags.AIR)
                        ),
                                entry.getValue()
                        )
                        .sound(SoundEvents.HOE_TILL)
                        .disallowedFaces(List.of(Direction.DOWN))
                        .build())
                .toList());
    }
}
