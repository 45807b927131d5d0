package com.renlatia;

import com.renlatia.block.ModBlocks;
import com.renlatia.entity.ModEntities;
import com.renlatia.fairy.FairyVisitCycle;
import com.renlatia.grove.GroveBuilder;
import com.renlatia.hotel.FairySpeedAura;
import com.renlatia.hotel.HotelChimes;
import com.renlatia.item.GuideBook;
import com.renlatia.item.ModDataComponents;
import com.renlatia.item.ModItems;
import com.renlatia.util.ModCriteria;
import com.renlatia.util.ModGameRules;
import com.renlatia.util.ModMobEffects;
import com.renlatia.util.ModSavedData;
import com.renlatia.util.ModSounds;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The loader-independent entry: what each loader registers, and the game events it hands on. */
public final class RenlaTia {
    public static final Logger LOGGER = LoggerFactory.getLogger("renlatia");

    /**
     * For each registry the mod adds to, what registers the mod's entries there. Fabric runs them
     * all in this order; Forge and NeoForge run the one whose RegisterEvent fires.
     */
    public static final Map<ResourceKey<? extends Registry<?>>, Runnable> REGISTRATIONS = new LinkedHashMap<>();

    static {
        // Each runnable may do no more than load its class; ModBlocks.register is empty, and its
        // blocks register in static fields.
        REGISTRATIONS.put(Registries.DATA_COMPONENT_TYPE, ModDataComponents::register);
        REGISTRATIONS.put(Registries.BLOCK, ModBlocks::register);
        REGISTRATIONS.put(Registries.ITEM, ModItems::register);
        REGISTRATIONS.put(Registries.ENTITY_TYPE, ModEntities::register);
        REGISTRATIONS.put(Registries.SOUND_EVENT, ModSounds::register);
        REGISTRATIONS.put(Registries.MOB_EFFECT, ModMobEffects::register);
        REGISTRATIONS.put(Registries.TRIGGER_TYPE, ModCriteria::register);
        REGISTRATIONS.put(Registries.GAME_RULE, ModGameRules::register);
    }

    private RenlaTia() {
    }

    /** Every level's end of tick. */
    public static void onLevelTick(ServerLevel level) {
        // Runs once per level after that level's own tick, in this fixed order.
        FairyVisitCycle.tick(level);
        GroveBuilder.tick(level);
        HotelChimes.playDueNotes(level);
        FairySpeedAura.onLevelTick(level);
    }

    /**
     * Only grove and chime state is passed the stop.
     */
    public static void onServerStopped() {
        GroveBuilder.onServerStopped();
        HotelChimes.onServerStopped();
    }

    /** Gives a joining player the guide book once, while the game rule asks for it. */
    public static void onPlayerJoin(ServerPlayer player) {
        // The flag is set only once the book fits, so a full inventory retries on the next join
        // while the rule stays on.
        if (player.level().getGameRules().get(ModGameRules.GIVE_GUIDE_BOOK)
                && !ModSavedData.RECEIVED_GUIDE.isSet(player)) {
            // With a full inventory the book waits for a later join.
            if (player.getInventory().add(GuideBook.create())) ModSavedData.RECEIVED_GUIDE.set(player);
        }
    }
}
