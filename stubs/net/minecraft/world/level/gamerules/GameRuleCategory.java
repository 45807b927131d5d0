// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.gamerules;

public enum GameRuleCategory { PLAYER, SPAWNING, DROPS, UPDATES, MISC }
