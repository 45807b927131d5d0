// Stand-in for Minecraft 26.1.
package net.minecraft.nbt;

import java.util.*;

public final class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean contains(String key) { return values.containsKey(key); }
	public void putInt(String key, int value) { values.put(key, value); }
	public void putBoolean(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
	public int getIntOr(String key, int fallback) { return values.get(key) instanceof Integer n ? n : fallback; }
	public boolean getBooleanOr(String key, boolean fallback) { return values.get(key) instanceof Byte b ? b != 0 : fallback; }
	public String toString() { return values.toString(); }
}
