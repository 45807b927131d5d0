// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.pathfinder;

public record Node(int x, int y, int z) {}
