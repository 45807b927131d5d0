// Stand-in for Minecraft 26.1 (net.minecraft).
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {}
