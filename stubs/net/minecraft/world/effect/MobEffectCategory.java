// Stand-in for Minecraft 26.1 (net.minecraft).
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL, NEUTRAL }
