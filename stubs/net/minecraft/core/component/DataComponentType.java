// Stand-in for Minecraft 26.1.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;

public final class DataComponentType<T> {
	public static <T> Builder<T> builder() { return new Builder<>(); }

	public static final class Builder<T> {
		/**
		 * Both codecs are dropped here, while Minecraft's type keeps them.
		 */
		public Builder<T> persistent(Codec<T> codec) { return this; }
		public Builder<T> networkSynchronized(StreamCodec<?, T> streamCodec) { return this; }
		public DataComponentType<T> build() { return new DataComponentType<>(); }
	}
}
