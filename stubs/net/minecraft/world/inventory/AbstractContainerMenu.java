// Stand-in for Minecraft 26.1.
package net.minecraft.world.inventory;

import java.util.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
}
