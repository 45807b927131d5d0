// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import java.util.List;

public class Path {
	private final List<Node> nodes;
	private int next;

	/**
	 * Drops target and reached, which Minecraft's Path keeps.
	 */
	public Path(List<Node> nodes, BlockPos target, boolean reached) { this.nodes = List.copyOf(nodes); }
	public void advance() { next++; }
	public boolean isDone() { return next >= nodes.size(); }
	public BlockPos getNextNodePos() { Node n = nodes.get(next); return new BlockPos(n.x(), n.y(), n.z()); }
}
