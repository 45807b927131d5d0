// Stand-in for Minecraft 26.1.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
	public static final SoundEvent ALLAY_THROW = of("entity.allay.item_thrown"), AMETHYST_CLUSTER_PLACE = of("block.amethyst_cluster.place"),
			BEACON_ACTIVATE = of("block.beacon.activate"), BEEHIVE_WORK = of("block.beehive.work"), BELL_RESONATE = of("block.bell.resonate"),
			BOTTLE_FILL = of("item.bottle.fill"), FIREFLY_BUSH_IDLE = of("block.firefly_bush.idle"), HOE_TILL = of("item.hoe.till"),
			PLAYER_LEVELUP = of("entity.player.levelup"), ROOTED_DIRT_PLACE = of("block.rooted_dirt.place"), VILLAGER_NO = of("entity.villager.no");
	/**
	 * Unlike Minecraft's, these are not added to the sound event registry.
	 */
	private static SoundEvent of(String path) { return new SoundEvent(Identifier.withDefaultNamespace(path)); }
}
