/*
 * Registers the bean fairy's model layer definition and its entity renderer on the client side
 * only, each through a static listener on the matching Forge renderer event.
 */
package com.renlatia.forge.client;

import com.renlatia.client.BeanFairyModel;
import com.renlatia.client.BeanFairyRenderer;
import com.renlatia.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "renlatia", value = Dist.CLIENT)
public final class RenlaTiaForgeClient {
    private RenlaTiaForgeClient() {
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(BeanFairyModel.LAYER, BeanFairyModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // BeanFairyRenderer's constructor serves as the factory, so each renderer is built from
        // the context the event supplies.
        event.registerEntityRenderer(ModEntities.BEAN_FAIRY, BeanFairyRenderer::new);
    }
}
