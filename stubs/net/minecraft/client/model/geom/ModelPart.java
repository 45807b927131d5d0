// Stand-in for Minecraft 26.1.
package net.minecraft.client.model.geom;

import java.util.*;

public final class ModelPart {
	public final float x, y, z;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
		x = pose.x(); y = pose.y(); z = pose.z();
	}

	public record Cube(int texU, int texV, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}
}
