// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone"), GRAVEL = new SoundType("gravel"), GRASS = new SoundType("grass"), WOOD = new SoundType("wood");
}
