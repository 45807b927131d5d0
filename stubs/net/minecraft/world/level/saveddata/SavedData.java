// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	/**
	 * This does nothing here, while Minecraft's SavedData marks the data to be written on save.
	 */
	public void setDirty() {}
}
