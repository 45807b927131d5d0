// Stand-in host start for renlatia (example and tests): loader entries and events.
package com.renlatia.example;

import com.renlatia.client.compat.jade.RenlaTiaJadeClientPlugin;
import com.renlatia.compat.jade.RenlaTiaJadePlugin;
import com.renlatia.neoforge.RenlaTiaNeoForge;
import com.renlatia.neoforge.client.RenlaTiaNeoForgeClient;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.level.block.FarmlandBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;
import net.neoforged.neoforge.event.level.BlockEvent.*;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.registries.*;

public final class NeoForgeHost extends Host {
    static {
        // Runs once when the class loads, before any instance exists, setting the log4j system
        // property to the simple logger context factory.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    /**
     * Each host gets its own mod bus; both mod constructors receive it, and every registration
     * event in start is posted on it.
     */
    public final IEventBus modBus = BusBuilder.builder().build();

    @Override
    public void start() {
        ModList.get().mods.addAll(List.of("renlatia", "jade"));
        new RenlaTiaNeoForge(modBus);
        // The client entry is constructed only when its Mod annotation lists the client side.
        if (List.of(RenlaTiaNeoForgeClient.class.getAnnotation(Mod.class).dist()).contains(Dist.CLIENT)) new RenlaTiaNeoForgeClient(modBus);
        // Returns null when the till event is cancelled or leaves the state unchanged, otherwise
        // the state a listener chose; with no listener changing it, the final state equals the
        // input and the result is null.
        HoeItem.TOOL_MODIFIER = (context, state) -> {
            var event = NeoForge.EVENT_BUS.post(new BlockToolModificationEvent(state, context, ItemAbilities.HOE_TILL));
            return event.isCanceled() || event.getFinalState() == state ? null : event.getFinalState();
        };
        // The trample goes ahead only when no listener cancels the event.
        FarmlandBlock.TRAMPLE_HOOK = (level, pos, state, fallDistance, entity) ->
                !NeoForge.EVENT_BUS.post(new FarmlandTrampleEvent(level, pos, state)).isCanceled();
        // The copy is mutable so the attachment-type registry can be added, and the contains check
        // keeps it from being posted twice.
        List<Registry<?>> registries = new ArrayList<>(registries());
        if (!registries.contains(NeoForgeRegistries.ATTACHMENT_TYPES)) registries.add(NeoForgeRegistries.ATTACHMENT_TYPES);
        for (Registry<?> registry : registries) modBus.post(new RegisterEvent(registry));
        // Listeners fill this map during the post; every entry is then copied into
        // DefaultAttributes.
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::put);
        // These posts fill the host's layers and rendererProviders maps in place, ready for
        // finishStart.
        modBus.post(new RegisterLayerDefinitions(layers));
        modBus.post(new RegisterRenderers(rendererProviders));
        finishStart(new RenlaTiaJadePlugin(), new RenlaTiaJadeClientPlugin());
    }

    @Override
    public MinecraftServer createServer() {
        // Cleared first so repeated createServer calls don't append the same listings again.
        rareWandererTrades.clear();
        NeoForge.EVENT_BUS.post(new WandererTradesEvent(rareWandererTrades));
        return super.createServer();
    }

    @Override
    protected void fireJoin(MinecraftServer server, ServerPlayer player) { NeoForge.EVENT_BUS.post(new PlayerLoggedInEvent(player)); }

    @Override
    protected void fireLevelTickEnd(ServerLevel level) { NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level)); }

    @Override
    public void stop(MinecraftServer server) { NeoForge.EVENT_BUS.post(new ServerStoppedEvent(server)); }
}
