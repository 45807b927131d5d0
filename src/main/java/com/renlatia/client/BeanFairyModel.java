/*
 * Defines the fairy's model as a layer definition that a renderer bakes through LAYER and wraps in
 * this model. createBodyLayer builds four boxes on a 32 by 16 texture: a body, a head, and two
 * wings with zero depth so they are flat planes. Offsets use model space, where Y grows downward
 * and 24 is the ground line, so the body stands on the ground and the head and wings sit above it.
 */
package com.renlatia.client;

import com.renlatia.util.ModIdsUtil;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/** The bean fairy: a bean-shaped body, a head and two flat wings. */
public class BeanFairyModel extends EntityModel<LivingEntityRenderState> {
    /**
     * This key ties the definition from createBodyLayer to the renderer's bakeLayer call, so both
     * sides must use this same location.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ModIdsUtil.id("bean_fairy"), "main");

    public BeanFairyModel(ModelPart root) {
        super(root);
    }

    /**
     * A loader registers this under LAYER, and that must happen before any renderer bakes the
     * layer.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The offset of 24 and the box from -5 to 0 place the body at y 19 to 24, centred on x and
        // z.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-2.0F, -5.0F, -1.5F, 4.0F, 5.0F, 3.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        // An offset of 19 with a box from -3 to 0 puts the head at y 16 to 19, resting on the
        // body's top face.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(14, 0)
                .addBox(-1.5F, -3.0F, -1.5F, 3.0F, 3.0F, 3.0F), PartPose.offset(0.0F, 19.0F, 0.0F));
        // z 1.5 is the body's back face, since the body spans -1.5 to 1.5 in depth, so the wing is
        // attached to the fairy's back and runs from x 1 to 6.
        root.addOrReplaceChild("left_wing", CubeListBuilder.create().texOffs(0, 8)
                .addBox(0.0F, -4.0F, 0.0F, 5.0F, 4.0F, 0.0F), PartPose.offset(1.0F, 20.0F, 1.5F));
        // This mirrors the left wing: the box runs toward negative x from an offset of -1,
        // covering x -6 to -1.
        root.addOrReplaceChild("right_wing", CubeListBuilder.create().texOffs(10, 8)
                .addBox(-5.0F, -4.0F, 0.0F, 5.0F, 4.0F, 0.0F), PartPose.offset(-1.0F, 20.0F, 1.5F));
        // 32 by 16 is the texture size that the texOffs values above index into.
        return LayerDefinition.create(mesh, 32, 16);
    }
}
