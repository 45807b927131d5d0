// Stand-in for Minecraft 26.1.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;

public abstract class EntityModel<S extends EntityRenderState> {
	/**
	 * root is ignored here, unlike Minecraft.
	 */
	protected EntityModel(ModelPart root) {}
}
