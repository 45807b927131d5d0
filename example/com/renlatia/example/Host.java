// Stand-in host start for renlatia (example and tests): loader entries and events.
package com.renlatia.example;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.phys.*;
import snownee.jade.api.*;
import snownee.jade.impl.WailaRegistration;

public abstract class Host {
    /**
     * Definitions are held as suppliers and only built, once each, in finishStart.
     */
    protected final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
    protected final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new LinkedHashMap<>();
    /**
     * Filled only by finishStart, so renderer() returns null before start or for a type with no
     * registered provider.
     */
    private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
    private final WailaRegistration jade = new WailaRegistration();
    /**
     * Public so callers can read the wanderer listings that subclasses collect.
     */
    public final List<VillagerTrades.ItemListing> rareWandererTrades = new ArrayList<>();

    /**
     * Only the exact names fabric, forge and neoforge are accepted; any other string, including a
     * different case, throws.
     */
    public static Host of(String loader) {
        return switch (loader) {
            case "fabric" -> new FabricHost();
            case "forge" -> new ForgeHost();
            case "neoforge" -> new NeoForgeHost();
            default -> throw new IllegalArgumentException("Unknown loader " + loader + " (fabric, forge, neoforge)");
        };
    }

    public abstract void start();
    protected abstract void fireJoin(MinecraftServer server, ServerPlayer player);
    protected abstract void fireLevelTickEnd(ServerLevel level);
    public abstract void stop(MinecraftServer server);

    /**
     * Forge and NeoForge override this to refill rareWandererTrades before a server is built.
     */
    public MinecraftServer createServer() { return new MinecraftServer(); }

    public ServerPlayer join(MinecraftServer server, String name) { return join(server, new ServerPlayer(server.overworld(), name)); }

    /**
     * The player is placed in the player list before the join event fires, so join listeners
     * already see them there.
     */
    public ServerPlayer join(MinecraftServer server, ServerPlayer player) {
        server.getPlayerList().placeNewPlayer(player);
        fireJoin(server, player);
        return player;
    }

    /**
     * Runs ticks rounds, and in each round every level ticks and then fires its end-of-tick event;
     * 2 ticks over 3 levels gives 6 level ticks, and zero or fewer does nothing.
     */
    public void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++)
            for (ServerLevel level : server.getAllLevels()) {
                level.tick();
                fireLevelTickEnd(level);
            }
    }

    /**
     * Goes straight to the player's game mode with the item in the given hand; ForgeHost posts a
     * click event first.
     */
    public InteractionResult useItemOn(ServerPlayer player, InteractionHand hand, BlockPos pos, Direction face) {
        return player.gameMode.useItemOn(player, player.level(), player.getItemInHand(hand), hand, hit(pos, face));
    }

    public List<Component> tooltip(ServerLevel level, BlockPos pos, ServerPlayer player) { return jade.tooltip(level, player, pos); }
    public EntityRenderer<?, ?> renderer(EntityType<?> type) { return renderers.get(type); }
    /**
     * The hit is at the block's center on the given face, marked as not inside the block.
     */
    protected static BlockHitResult hit(BlockPos pos, Direction face) { return new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false); }
    /**
     * Returns an unmodifiable copy; NeoForgeHost copies it again when it needs to add a registry.
     */
    protected static List<Registry<?>> registries() { return List.copyOf(BuiltInRegistries.all()); }

    /**
     * Every layer supplier is called once and all providers share one context built from the
     * results; a plugin class without the WailaPlugin annotation is skipped without error.
     */
    protected void finishStart(IWailaPlugin... jadePlugins) {
        Map<ModelLayerLocation, LayerDefinition> baked = new HashMap<>();
        layers.forEach((location, definition) -> baked.put(location, definition.get()));
        var context = new EntityRendererProvider.Context(baked);
        rendererProviders.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        for (IWailaPlugin plugin : jadePlugins)
            if (plugin.getClass().isAnnotationPresent(WailaPlugin.class)) jade.load(plugin);
    }
}
