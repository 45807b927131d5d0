// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.navigation;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.*;
import org.jetbrains.annotations.Nullable;

public class PathNavigation {
	protected final Mob mob;
	@Nullable protected Path path;
	protected double speedModifier;

	public PathNavigation(Mob mob) { this.mob = mob; }

	/**
	 * No pathfinding here: accuracy is ignored and the path is one node at the target, never null,
	 * whereas Minecraft searches and may return null.
	 */
	public Path createPath(double x, double y, double z, int accuracy) {
		BlockPos target = BlockPos.containing(x, y, z);
		return new Path(List.of(new Node(target.getX(), target.getY(), target.getZ())), target, true);
	}
	public boolean moveTo(@Nullable Path path, double speed) { this.path = path; speedModifier = speed; return path != null; }
	public void setSpeedModifier(double speed) { speedModifier = speed; }
	public boolean isDone() { return path == null || path.isDone(); }

	public void tick() {
		if (isDone()) return;
		BlockPos next = path.getNextNodePos();
		double dx = next.getX() + 0.5 - mob.getX(), dz = next.getZ() + 0.5 - mob.getZ(), w = mob.getType().getWidth();
		double reach = w > 0.75 ? w / 2 : 0.75 - w / 2;
		if (dx * dx + dz * dz < reach * reach && Math.abs(next.getY() - mob.getY()) < 1) path.advance();
		if (isDone()) return;
		next = path.getNextNodePos();
		mob.getMoveControl().setWantedPosition(next.getX() + 0.5, next.getY(), next.getZ() + 0.5, speedModifier);
	}
}
