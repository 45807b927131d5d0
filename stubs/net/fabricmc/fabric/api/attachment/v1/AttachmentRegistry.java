// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public final class AttachmentRegistry {
	static final Map<Object, Map<AttachmentType<?>, Object>> DATA = Collections.synchronizedMap(new WeakHashMap<>());
	public static <A> AttachmentType<A> createPersistent(Identifier id, Codec<A> codec) { return create(id, b -> b.persistent(codec)); }
	/**
	 * Nothing is recorded under the id, so a repeated id passes; Fabric API rejects an id already
	 * registered.
	 */
	public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> populator) {
		Builder<A> b = new Builder<>();
		populator.accept(b);
		return new AttachmentType<>(id, b.codec, b.copyOnDeath);
	}
	public static final class Builder<A> {
		private Codec<A> codec;
		private boolean copyOnDeath;
		public Builder<A> persistent(Codec<A> codec) { this.codec = codec; return this; }
		public Builder<A> copyOnDeath() { copyOnDeath = true; return this; }
	}
}
