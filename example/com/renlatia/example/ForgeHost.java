// Stand-in host start for renlatia (example and tests): loader entries and events.
package com.renlatia.example;

import com.renlatia.client.compat.jade.RenlaTiaJadeClientPlugin;
import com.renlatia.compat.jade.RenlaTiaJadePlugin;
import com.renlatia.forge.RenlaTiaForge;
import com.renlatia.forge.client.RenlaTiaForgeClient;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.Callable;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.event.level.BlockEvent.FarmlandTrampleEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ForgeHost extends Host {
    @Override
    public void start() {
        // Registers both mod ids with the mod list before the mod's constructor runs.
        ModList.MODS.addAll(List.of("renlatia", "jade"));
        // The context carries the mod id and owns the mod bus group that every registration event
        // below is posted on.
        var context = new FMLJavaModLoadingContext("renlatia");
        BusGroup modBus = context.getModBusGroup();
        // The mod's constructor adds its listeners to modBus; nothing is posted until after it
        // returns.
        new RenlaTiaForge(context);
        // The client class is not constructed; its annotated static methods are hooked onto modBus
        // by reflection instead.
        subscribe(modBus, RenlaTiaForgeClient.class);
        // The hook answers with the negation of what posting the trample event returns, so a
        // listener that makes the post report true stops the trample.
        FarmlandBlock.TRAMPLE_HOOK = (level, pos, state, fallDistance, entity) -> !FarmlandTrampleEvent.BUS.post(new FarmlandTrampleEvent(level, pos));
        // One RegisterEvent is posted per built-in registry, in the order registries() returns
        // them, and each listener decides which registries it acts on.
        for (Registry<?> registry : registries()) RegisterEvent.getBus(modBus).post(new RegisterEvent(registry));
        // Listeners fill this map; each entry is then copied into DefaultAttributes.
        var attributes = new EntityAttributeCreationEvent(new HashMap<>());
        EntityAttributeCreationEvent.BUS.post(attributes);
        attributes.attributes().forEach(DefaultAttributes::put);
        // These two posts fill the host's layers and rendererProviders maps in place, and
        // finishStart reads them next.
        RegisterLayerDefinitions.getBus(modBus).post(new RegisterLayerDefinitions(layers));
        RegisterRenderers.getBus(modBus).post(new RegisterRenderers(rendererProviders));
        finishStart(new RenlaTiaJadePlugin(), new RenlaTiaJadeClientPlugin());
    }

    /**
     * Does nothing unless the class has an EventBusSubscriber annotation whose value lists the
     * client side; an empty value list also returns.
     */
    @SuppressWarnings("unchecked")
    private static void subscribe(BusGroup modBus, Class<?> subscriber) {
        Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
        if (info == null || !List.of(info.value()).contains(Dist.CLIENT)) return;
        // For each public method marked SubscribeEvent, the first parameter's type is taken as the
        // event class, and its static getBus(BusGroup) supplies the bus; for example, a method
        // taking RegisterRenderers listens on RegisterRenderers.getBus(modBus).
        for (Method m : subscriber.getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class))
                ((EventBus<Object>) reflect(() -> m.getParameterTypes()[0].getMethod("getBus", BusGroup.class).invoke(null, modBus)))
                        .addListener(event -> reflect(() -> m.invoke(null, event)));
    }

    /**
     * Runs a reflective call and rethrows any exception from it wrapped in an unchecked
     * IllegalStateException.
     */
    private static Object reflect(Callable<Object> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public InteractionResult useItemOn(ServerPlayer player, InteractionHand hand, BlockPos pos, Direction face) {
        var event = new RightClickBlock(player, hand, hit(pos, face));
        // When the post returns true, the event's own cancellation result is returned and the
        // normal item use never runs; otherwise the base path handles the click.
        return RightClickBlock.BUS.post(event) ? event.getCancellationResult() : super.useItemOn(player, hand, pos, face);
    }

    @Override
    public MinecraftServer createServer() {
        // Clearing first keeps a second createServer from appending the same listings again.
        rareWandererTrades.clear();
        WandererTradesEvent.BUS.post(new WandererTradesEvent(rareWandererTrades));
        return super.createServer();
    }

    @Override
    protected void fireJoin(MinecraftServer server, ServerPlayer player) { PlayerLoggedInEvent.BUS.post(new PlayerLoggedInEvent(player)); }

    @Override
    protected void fireLevelTickEnd(ServerLevel level) { TickEvent.LevelTickEvent.Post.BUS.post(new TickEvent.LevelTickEvent.Post(level)); }

    @Override
    public void stop(MinecraftServer server) { ServerStoppedEvent.BUS.post(new ServerStoppedEvent(server)); }
}
