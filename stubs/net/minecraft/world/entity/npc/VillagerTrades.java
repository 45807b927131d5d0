// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.npc;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;
import org.jetbrains.annotations.Nullable;

public final class VillagerTrades {
	public interface ItemListing {
		@Nullable MerchantOffer getOffer(Entity trader, RandomSource random);
	}
}
