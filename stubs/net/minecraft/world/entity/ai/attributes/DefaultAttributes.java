// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public final class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
			EntityType.PLAYER, Player.createAttributes().build(),
			EntityType.CREEPER, Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.25).build()));

	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }
	/**
	 * Minecraft's DefaultAttributes has no put method; this stub lets callers add suppliers
	 * directly.
	 */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
