/*
 * Draws each fairy with the baked BeanFairyModel and one fixed texture. It uses the plain
 * living-entity render state, because the model reads nothing specific to the fairy.
 */
package com.renlatia.client;

import com.renlatia.entity.BeanFairy;
import com.renlatia.util.ModIdsUtil;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class BeanFairyRenderer extends MobRenderer<BeanFairy, LivingEntityRenderState, BeanFairyModel> {
    public static final Identifier TEXTURE = ModIdsUtil.id("textures/entity/bean_fairy.png");

    public BeanFairyRenderer(EntityRendererProvider.Context context) {
        // 0.2 is the shadow radius. Baking BeanFairyModel.LAYER requires that layer to be
        // registered already.
        super(context, new BeanFairyModel(context.bakeLayer(BeanFairyModel.LAYER)), 0.2F);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // Every fairy gets this same texture, whatever its state.
        return TEXTURE;
    }
}
