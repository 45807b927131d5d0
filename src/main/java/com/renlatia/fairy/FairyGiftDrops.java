package com.renlatia.fairy;

import com.renlatia.util.ModCriteria;
import com.renlatia.util.ModGameRules;
import com.renlatia.util.ModIdsUtil;
import com.renlatia.util.ModTags;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

/**
 * Side effects of a fairy's visit: rolling for a {@link FairyGifts} gift and dropping
 * it from the tier's loot table.
 */
final class FairyGiftDrops {
    /** How far out the visiting fairy sees crops, for the gift-tier roll. */
    private static final int CROP_RADIUS = 16;

    /**
     * Vertical reach of the crop count; the box spans 33 by 9 by 33 blocks.
     */
    private static final int CROP_HEIGHT = 4;
    /** How far from a gift that its discovering message reaches its owner. */
    private static final double MESSAGE_DISTANCE = 32;

    private FairyGiftDrops() {}

    /** Rolls a {@link FairyGifts} gift for {@code visit} and drops it if the roll lands. */
    static void maybeDrop(ServerLevel level, FairyVisit visit, boolean harvestMoon) {
        // Visits with no owner never gift, since the cooldown is kept per owner.
        if (visit.owner().isEmpty()) {
            return;
        }
        UUID owner = visit.owner().get();
        GameRules rules = level.getGameRules();
        // Days count from overworld clock time, 24000 ticks each; tick 50000 is day 2.
        long today = level.getOverworldClockTime() / FairyTiming.TICKS_PER_DAY;
        if (!FairyGifts.isOffCooldown(
                FairyGiftCooldowns.lastGiftDay(level, owner),
                today,
                rules.get(ModGameRules.FAIRY_GIFT_COOLDOWN_DAYS))) {
            return;
        }
        int chance = FairyGifts.chance(
                visit.source(),
                rules.get(ModGameRules.FAIRY_GIFT_CHANCE_NATURAL),
                rules.get(ModGameRules.FAIRY_GIFT_CHANCE_DUST),
                FarmAttractions.around(level, visit.pos()).flowerTypes());
        // nextInt gives 0 to 99, so a chance of 30 succeeds on 30 of 100 rolls; a chance of 100 or
        // more always succeeds.
        if (level.getRandom().nextInt(100) >= chance) {
            return;
        }
        FairyGifts.Tier tier = FairyGifts.tier(countFairyCrops(level, visit.pos()), harvestMoon);

        drop(level, visit.pos(), tier);
        // The cooldown is recorded only after a gift actually drops, so failed rolls leave it
        // untouched.
        FairyGiftCooldowns.recordGift(level, owner, today);
        // The owner may be offline; the gift still drops and the cooldown still applies, but no
        // criterion fires.
        ServerPlayer player = level.getServer().getPlayerList().getPlayer(owner);
        if (player != null) {
            ModCriteria.FAIRY_GIFT.trigger(player);
            // Same level is required because distance to a position in another dimension is
            // meaningless.
            if (player.level() == level && player.distanceToSqr(Vec3.atCenterOf(visit.pos())) <= MESSAGE_DISTANCE * MESSAGE_DISTANCE) {
                player.sendOverlayMessage(Component.translatable("message.renlatia.fairy_gift"));
            }
        }
    }

    /** Pulls {@code tier}'s gift straight from its loot table. */
    private static void drop(ServerLevel level, BlockPos pos, FairyGifts.Tier tier) {
        // The table id comes from the tier name, such as gameplay/fairy_gift/rare lowercased, so
        // each Tier constant needs a matching loot table.
        LootTable table = level.getServer()
                .reloadableRegistries()
                .getLootTable(ResourceKey.create(
                        Registries.LOOT_TABLE,
                        ModIdsUtil.id("gameplay/fairy_gift/" + tier.name().toLowerCase(Locale.ROOT))));
        Vec3 spot = Vec3.atCenterOf(pos);
        LootParams params = new LootParams.Builder(level)
                .withParameter(LootContextParams.ORIGIN, spot)
                .create(LootContextParamSets.CHEST);
        table.getRandomItems(params, stack -> {
            ItemEntity item = new ItemEntity(level, spot.x, spot.y, spot.z, stack);
            // Gifts never despawn, so a gift dropped with nobody nearby waits to be found.
            item.setUnlimitedLifetime();
            level.addFreshEntity(item);
        });
        level.playSound(null, pos, SoundEvents.AMETHYST_CLUSTER_PLACE, SoundSource.BLOCKS, 1, 1.3f);
        level.sendParticles(ParticleTypes.GLOW, spot.x, spot.y, spot.z, 6, 0.3, 0.3, 0.3, 0.0);
        level.sendParticles(ParticleTypes.END_ROD, spot.x, spot.y + 0.5, spot.z, 4, 0.2, 0.4, 0.2, 0.02);
    }

    /** Counts fairy crops in a box around the visit, for {@link FairyGifts#tier}. */
    private static int countFairyCrops(ServerLevel level, BlockPos center) {
        int count = 0;
        for (BlockPos pos : BlockPos.betweenClosed(
                center.offset(-CROP_RADIUS, -CROP_HEIGHT, -CROP_RADIUS),
                center.offset(CROP_RADIUS, CROP_HEIGHT, CROP_RADIUS))) {
            if (level.getBlockState(pos).is(ModTags.FAIRY_CROPS)) {
                count++;
            }
        }
        return count;
    }
}
