// Stand-in for Minecraft 26.1 (net.minecraft).
package net.minecraft.sounds;

public enum SoundSource { MASTER, BLOCKS, NEUTRAL, PLAYERS, AMBIENT }
