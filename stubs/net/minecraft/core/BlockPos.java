// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.stream.Stream;

public record BlockPos(int getX, int getY, int getZ) {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	/**
	 * Encodes as a plain list of three ints, while Minecraft's codec uses an int stream and checks
	 * the length.
	 */
	public static final Codec<BlockPos> CODEC = Codec.INT.listOf().xmap(l -> new BlockPos(l.get(0), l.get(1), l.get(2)), p -> List.of(p.getX, p.getY, p.getZ));

	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX + dx, getY + dy, getZ + dz); }
	public BlockPos above() { return above(1); }
	public BlockPos above(int n) { return offset(0, n, 0); }
	public BlockPos below() { return below(1); }
	public BlockPos below(int n) { return offset(0, -n, 0); }
	public BlockPos south(int n) { return relative(Direction.SOUTH, n); }
	public BlockPos east(int n) { return relative(Direction.EAST, n); }
	public BlockPos relative(Direction d) { return relative(d, 1); }
	public BlockPos relative(Direction d, int n) { return offset(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n); }
	public BlockPos immutable() { return this; }
	public double distSqr(BlockPos o) { return Math.pow(getX - o.getX, 2) + Math.pow(getY - o.getY, 2) + Math.pow(getZ - o.getZ, 2); }
	public long asLong() { return ((long) getX & 0x3FFFFFFL) << 38 | ((long) getZ & 0x3FFFFFFL) << 12 | getY & 0xFFFL; }
	public String toShortString() { return getX + ", " + getY + ", " + getZ; }
	public String toString() { return "BlockPos{x=" + getX + ", y=" + getY + ", z=" + getZ + "}"; }

	/**
	 * Each position is a new object here, whereas Minecraft's betweenClosed reuses one mutable
	 * position across the iteration.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) { return betweenClosedStream(a, b).toList(); }
	public static Stream<BlockPos> betweenClosedStream(BlockPos a, BlockPos b) {
		List<BlockPos> out = new ArrayList<>();
		for (int x = Math.min(a.getX, b.getX); x <= Math.max(a.getX, b.getX); x++)
			for (int y = Math.min(a.getY, b.getY); y <= Math.max(a.getY, b.getY); y++)
				for (int z = Math.min(a.getZ, b.getZ); z <= Math.max(a.getZ, b.getZ); z++) out.add(new BlockPos(x, y, z));
		return out.stream();
	}
}
