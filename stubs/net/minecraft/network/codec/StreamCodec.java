// Stand-in for Minecraft 26.1 (net.minecraft).
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {}
