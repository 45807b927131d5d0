// Stand-in for Minecraft 26.1.
package net.minecraft.client.model.geom;

import java.util.*;

public final class ModelPart {
	public final float x, y, z;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = List.copyOf(cubes); this.children = Map.copyOf(children); x = pose.x(); y = pose.y(); z = pose.z();
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}
	public List<Cube> getCubes() { return cubes; }

	public record Cube(int texU, int texV, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}
}
