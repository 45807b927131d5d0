// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

public final class AttachmentType<T> {
	static final Map<Object, Map<AttachmentType<?>, Object>> DATA = Collections.synchronizedMap(new WeakHashMap<>());
	final Supplier<T> defaultValue;
	public Codec<T> codec;
	public boolean copyOnDeath;
	private AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
	public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(new AttachmentType<>(defaultValue)); }
	public record Builder<T>(AttachmentType<T> build) {
		public Builder<T> serialize(Codec<T> codec) { build.codec = codec; return this; }
		public Builder<T> copyOnDeath() { build.copyOnDeath = true; return this; }
	}
}
