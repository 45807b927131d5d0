// Stand-in for Minecraft 26.1.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;

public record DataComponentType<T>(Codec<T> codec, StreamCodec<?, T> streamCodec) {
	public static <T> Builder<T> builder() { return new Builder<>(); }

	public static final class Builder<T> {
		private Codec<T> codec;
		private StreamCodec<?, T> streamCodec;

		public Builder<T> persistent(Codec<T> codec) { this.codec = codec; return this; }
		public Builder<T> networkSynchronized(StreamCodec<?, T> streamCodec) { this.streamCodec = streamCodec; return this; }
		public DataComponentType<T> build() { return new DataComponentType<>(codec, streamCodec); }
	}

	public boolean equals(Object o) { return this == o; }
	public int hashCode() { return System.identityHashCode(this); }
}
