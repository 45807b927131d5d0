package com.renlatia.fabric.client;

import com.renlatia.client.BeanFairyModel;
import com.renlatia.client.BeanFairyRenderer;
import com.renlatia.entity.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/** Fabric's client entry: the fairy's model layer and renderer, as the Forge and NeoForge clients register them. */
public final class RenlaTiaFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The renderer's constructor bakes this layer, so the layer must be registered alongside
        // the renderer.
        EntityModelLayerRegistry.registerModelLayer(BeanFairyModel.LAYER, BeanFairyModel::createBodyLayer);
        EntityRendererRegistry.register(ModEntities.BEAN_FAIRY, BeanFairyRenderer::new);
    }
}
