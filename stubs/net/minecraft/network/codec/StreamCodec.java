// Stand-in for Minecraft 26.1.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {}
