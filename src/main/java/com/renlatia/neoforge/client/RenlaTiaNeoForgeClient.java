/*
 * Runs only on the physical client, attaching two listeners that NeoForge fires during its
 * renderer setup.
 */
package com.renlatia.neoforge.client;

import com.renlatia.client.BeanFairyModel;
import com.renlatia.client.BeanFairyRenderer;
import com.renlatia.entity.ModEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * NeoForge client-side entrypoint. Registers the {@link BeanFairyRenderer} and
 * its {@link BeanFairyModel} layer definition on the mod event bus.
 */
@Mod(value = "renlatia", dist = Dist.CLIENT)
public final class RenlaTiaNeoForgeClient {

    public RenlaTiaNeoForgeClient(IEventBus modBus) {
        // The bus selects the event from the lambda's declared parameter type, so the explicit
        // type on event is required.
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
                event.registerLayerDefinition(BeanFairyModel.LAYER, BeanFairyModel::createBodyLayer));
        // BeanFairyRenderer::new is a factory that the game calls later with a renderer context.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
                event.registerEntityRenderer(ModEntities.BEAN_FAIRY, BeanFairyRenderer::new));
    }
}
