// Stand-in for Minecraft 26.1.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL }
