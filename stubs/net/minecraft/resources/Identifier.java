// Stand-in for Minecraft 26.1.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record Identifier(String getNamespace, String getPath) {
	public static final Codec<Identifier> CODEC = Codec.STRING.xmap(Identifier::parse, Identifier::toString);

	public Identifier {
		if (!getNamespace.matches("[a-z0-9_.-]+") || !getPath.matches("[a-z0-9_./-]+"))
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + getNamespace + ":" + getPath);
	}
	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
	public static Identifier parse(String id) {
		int i = id.indexOf(':');
		return i < 0 ? withDefaultNamespace(id) : new Identifier(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
	}
	public String toLanguageKey(String type) { return type + "." + getNamespace + "." + getPath.replace('/', '.'); }
	public String toString() { return getNamespace + ":" + getPath; }
}
