// Stand-in for Minecraft 26.1 (net.minecraft).
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, MISC }
