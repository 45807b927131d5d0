// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage;

import net.minecraft.core.GlobalPos;

public interface LevelData {
	record RespawnData(GlobalPos globalPos, float yaw, float pitch) {}
}
