// Stand-in for Minecraft 26.1 (net.minecraft).
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
