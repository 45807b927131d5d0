// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public final class DefaultRandomPos {
	@Nullable
	public static Vec3 getPosAway(PathfinderMob mob, int radius, int verticalRange, Vec3 away) {
		double ax = mob.getX() - away.x, az = mob.getZ() - away.z;
		var random = mob.getRandom();
		for (int i = 0; i < 10; i++) {
			int x = random.nextInt(2 * radius + 1) - radius, z = random.nextInt(2 * radius + 1) - radius;
			if (x * ax + z * az <= 0) continue;
			BlockPos pos = mob.blockPosition().offset(x, random.nextInt(2 * verticalRange + 1) - verticalRange, z);
			for (int up = 0; up < verticalRange && !mob.level().getBlockState(pos).isAir(); up++) pos = pos.above();
			if (mob.level().getBlockState(pos).isAir()) return Vec3.atBottomCenterOf(pos);
		}
		return null;
	}
}
