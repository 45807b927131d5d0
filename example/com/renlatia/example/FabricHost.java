// Stand-in host start for renlatia (example and tests): loader entries and events.
package com.renlatia.example;

import com.renlatia.client.compat.jade.RenlaTiaJadeClientPlugin;
import com.renlatia.compat.jade.RenlaTiaJadePlugin;
import com.renlatia.fabric.RenlaTiaFabric;
import com.renlatia.fabric.client.RenlaTiaFabricClient;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public final class FabricHost extends Host {
    @Override
    public void start() {
        // Adds renlatia and jade to the loader's mod list before either entry point runs, so any
        // check made during their initialization finds both.
        FabricLoader.getInstance().mods.addAll(java.util.List.of("renlatia", "jade"));
        // The common entry runs before the client one, and both finish before the layer and
        // renderer registries are copied on the next lines.
        new RenlaTiaFabric().onInitialize();
        new RenlaTiaFabricClient().onInitializeClient();
        // Each layer provider is wrapped as a supplier, so no layer definition is built until
        // finishStart bakes them all together.
        EntityModelLayerRegistry.LAYERS.forEach((location, provider) -> layers.put(location, provider::createModelData));
        rendererProviders.putAll(EntityRendererRegistry.PROVIDERS);
        // Fabric API keeps the wandering trader's rare trades in tier 2.
        rareWandererTrades.addAll(TradeOfferHelper.WANDERING_TRADER_OFFERS.getOrDefault(2, java.util.List.of()));
        // Needs layers and rendererProviders already filled, since it bakes them into renderers;
        // it then loads the two Jade plugins.
        finishStart(new RenlaTiaJadePlugin(), new RenlaTiaJadeClientPlugin());
    }

    @Override
    protected void fireJoin(MinecraftServer server, ServerPlayer player) {
        // The packet-sender argument is passed as null; only the listener and the server are
        // supplied.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new ServerGamePacketListenerImpl(player), null, server);
    }

    @Override
    protected void fireLevelTickEnd(ServerLevel level) { ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(level); }

    @Override
    public void stop(MinecraftServer server) { ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server); }
}
