// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public final class EntityModelLayerRegistry {
	public static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> LAYERS = new LinkedHashMap<>();
	public static void registerModelLayer(ModelLayerLocation location, TexturedLayerDefinitionProvider provider) { LAYERS.put(location, provider); }
	public interface TexturedLayerDefinitionProvider { LayerDefinition createModelData(); }
}
