// Stand-in for Minecraft 26.1 (net.minecraft).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
