// Stand-in for Minecraft 26.1.
package net.minecraft.network.chat;

import java.util.List;
import java.util.stream.Collectors;

public record Component(String text, boolean translatable, List<Object> args) {
	public static Component translatable(String key, Object... args) { return new Component(key, true, List.of(args)); }

	// Stand-in rendering without language files: a translatable with arguments reads key[arg, ...].
	public String getString() {
		return args.isEmpty() ? text : text + args.stream().map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).collect(Collectors.joining(", ", "[", "]"));
	}
	public String toString() { return getString(); }
}
