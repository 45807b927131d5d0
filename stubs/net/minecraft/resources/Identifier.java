// Stand-in for Minecraft 26.1.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
	public Identifier {
		if (!getNamespace.matches("[a-z0-9_.-]+") || !getPath.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException(getNamespace + ":" + getPath);
	}
	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
	public static Identifier parse(String id) {
		int i = id.indexOf(':');
		return i < 1 ? withDefaultNamespace(id.substring(i + 1)) : new Identifier(id.substring(0, i), id.substring(i + 1));
	}
	public String toLanguageKey(String type) { return type + "." + getNamespace + "." + getPath.replace('/', '.'); }
	public String toString() { return getNamespace + ":" + getPath; }
}
