// Stand-in for Minecraft 26.1.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.*;

public record Component(String key, List<Object> args) {
	public static Component translatable(String key, Object... args) { return new Component(key, List.of(args)); }
	// Without language files: key, or key[arg, ...].
	public String getString() { return args.isEmpty() ? key : key + args.stream().map(String::valueOf).collect(Collectors.joining(", ", "[", "]")); }
	public String toString() { return getString(); }
}
