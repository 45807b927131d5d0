// Stand-in for Minecraft 26.1.
package net.minecraft.network.codec;

public final class ByteBufCodecs {
	public static final StreamCodec<Object, Long> VAR_LONG = new StreamCodec<>() {};
}
