// Stand-in for Minecraft 26.1 (net.minecraft).
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {}
