// Stand-in for Minecraft 26.1 (net.minecraft).
package net.minecraft.core.particles;

public interface ParticleOptions {}
