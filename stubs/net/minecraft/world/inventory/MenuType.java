// Stand-in for Minecraft 26.1.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {}
