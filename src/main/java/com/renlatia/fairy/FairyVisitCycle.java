package com.renlatia.fairy;

import com.renlatia.entity.BeanFairy;
import com.renlatia.entity.ModEntities;
import com.renlatia.util.CropGrowthUtil;
import com.renlatia.util.GrowthBoostUtil;
import com.renlatia.util.ModGameRules;
import com.renlatia.util.ModSavedData;
import com.renlatia.util.ModTags;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.gamerules.GameRules;

import org.jetbrains.annotations.Nullable;

/**
 * The visit cycle: at nightfall the night may send each player a fairy, due fairies arrive at
 * their crops, and visits still pending at dawn grow their crops overnight.
 */
public final class FairyVisitCycle {
    /** How far around a player the night looks for a fairy crop. */
    private static final int SEARCH_RADIUS = 16;
    /**
     * Vertical half-height, so the search box is 33 by 9 by 33 blocks around the player.
     */
    private static final int SEARCH_HEIGHT = 4;
    /** How far around its crop a visit grows fairy crops. */
    private static final int GROW_RADIUS = 2;
    /** A fairy appears this high above its crop and flies down to it. */
    private static final double ARRIVAL_HEIGHT = 4;
    /** Whether each level was dark on its last tick; in memory only, like {@link HarvestMoon}. */
    private static final Map<ServerLevel, Boolean> WAS_NIGHT = new WeakHashMap<>();

    private FairyVisitCycle() {}

    /** Runs from every level's end of tick. */
    public static void tick(ServerLevel level) {
        boolean night = level.isDarkOutside();
        // put returns the previous flag. It is null on a level's first tick, so a start at night
        // does not count as nightfall.
        Boolean wasNight = WAS_NIGHT.put(level, night);
        if (wasNight != null) {
            switch (FairyTiming.change(wasNight, night)) {
                case NIGHTFALL -> onNightfall(level);
                case DAWN -> onDawn(level);
                case NONE -> { }
            }
        }
        // Checked after the change, because nightfall may have just added visits and dawn has just
        // cleared them.
        if (FairyVisits.get(level).isEmpty()) {
            return;
        }
        if (night) {
            bringDueFairies(level);
        }
        // Heralds update once every INTERVAL_TICKS of game time, not every tick.
        if (level.getGameTime() % FairyHeralds.INTERVAL_TICKS == 0) {
            FairyHeralds.tick(level);
        }
    }

    /**
     * The chance of a natural visit to one crop, in hundredths of a percent: the base raised by
     * the percent bonuses of the farm's attractions, then multiplied. A base of 0 stays 0.
     */
    public static int chance(int basePercent, int flowerTypes, boolean hasHive, int flowerBonus, int hiveBonus,
            int multiplier) {
        // Base 5, 3 flower types at 10 each and a hive at 20, with multiplier 2: 5 × 150 × 2 =
        // 1500, which is 15 percent against a roll of 10,000.
        return basePercent * (100 + flowerTypes * flowerBonus + (hasHive ? hiveBonus : 0)) * multiplier;
    }

    /**
     * Calls a fairy to the crop with dust: a dust visit owned by {@code owner} (or an unowned one),
     * for the coming night. Answers false, changing nothing, where no visit can be called.
     */
    public static boolean callWithDust(ServerLevel level, BlockPos crop, @Nullable UUID owner) {
        // Refuses blocks that are not fairy crops, fully grown crops, and crops that already have
        // a pending visit, so this path never gives a crop a second visit.
        if (!level.getBlockState(crop).is(ModTags.FAIRY_CROPS) || !CropGrowthUtil.canGrow(level, crop)
                || FairyVisits.hasVisitAt(level, crop)) {
            return false;
        }
        // Stores an immutable copy of the clicked position.
        FairyVisits.add(level, new FairyVisit(crop.immutable(), Optional.ofNullable(owner),
                owner == null ? FairyVisit.Source.UNOWNED : FairyVisit.Source.DUST,
                FairyTiming.dustArrival(level.getGameTime(), level.getOverworldClockTime(), level.isDarkOutside())));
        return true;
    }

    /** Grows every fairy crop around {@code center} as far as it goes. */
    public static void growAround(ServerLevel level, BlockPos center) {
        // A 5 by 3 by 5 box: two blocks out each way, and one block up and down.
        for (BlockPos pos : BlockPos.betweenClosed(center.offset(-GROW_RADIUS, -1, -GROW_RADIUS),
                center.offset(GROW_RADIUS, 1, GROW_RADIUS))) {
            // A boost at 100 always grows one step while canGrow holds. The loop ends at the
            // highest age or once the block is no longer a fairy crop.
            while (level.getBlockState(pos).is(ModTags.FAIRY_CROPS) && CropGrowthUtil.canGrow(level, pos)) {
                GrowthBoostUtil.tryBoostAt(level, pos, level.getRandom(), 100);
            }
        }
    }

    private static void onNightfall(ServerLevel level) {
        // The harvest moon is decided once here, and its multiplier applies to every player's roll
        // below.
        boolean harvestMoon = HarvestMoon.isTonight(level);
        HarvestMoon.rememberTonight(level, harvestMoon);
        if (harvestMoon) {
            HarvestMoon.announce(level);
        }
        GameRules rules = level.getGameRules();
        for (ServerPlayer player : level.players()) {
            // Each player gets at most one roll, on one crop picked uniformly from the growable
            // crops near them. The search rereads pending visits, so a crop taken for an earlier
            // player is skipped.
            List<BlockPos> crops = growableCropsNear(level, player.blockPosition());
            if (crops.isEmpty()) {
                continue;
            }
            BlockPos crop = crops.get(level.getRandom().nextInt(crops.size()));
            FarmAttractions attractions = FarmAttractions.around(level, crop);
            int chance = chance(rules.get(ModGameRules.FAIRY_VISIT_CHANCE), attractions.flowerTypes(),
                    attractions.hasHive(), rules.get(ModGameRules.FAIRY_FLOWER_BONUS),
                    rules.get(ModGameRules.FAIRY_HIVE_BONUS),
                    harvestMoon ? rules.get(ModGameRules.HARVEST_MOON_MULTIPLIER) : 1);
            // The chance is in hundredths of a percent. At 10,000 or more a fairy always comes,
            // and at 0 it never does.
            if (level.getRandom().nextInt(10_000) < chance) {
                FairyVisits.add(level, new FairyVisit(crop, Optional.of(player.getUUID()), FairyVisit.Source.NATURAL,
                        FairyTiming.naturalArrival(level.getGameTime(),
                                level.getRandom().nextInt(FairyTiming.DELAY_SPREAD_TICKS))));
            }
        }
    }

    private static List<BlockPos> growableCropsNear(ServerLevel level, BlockPos center) {
        List<BlockPos> crops = new ArrayList<>();
        for (BlockPos pos : BlockPos.betweenClosed(center.offset(-SEARCH_RADIUS, -SEARCH_HEIGHT, -SEARCH_RADIUS),
                center.offset(SEARCH_RADIUS, SEARCH_HEIGHT, SEARCH_RADIUS))) {
            if (level.getBlockState(pos).is(ModTags.FAIRY_CROPS) && CropGrowthUtil.canGrow(level, pos)
                    && !FairyVisits.hasVisitAt(level, pos)) {
                crops.add(pos.immutable());
            }
        }
        return crops;
    }

    private static void bringDueFairies(ServerLevel level) {
        long now = level.getGameTime();
        // Iterates the list read here. Each removal stores a new list, so the loop is not
        // disturbed.
        for (FairyVisit visit : FairyVisits.get(level)) {
            BlockPos pos = visit.pos();
            // Visits in unloaded chunks wait until the chunk loads on a later night tick, or until
            // they grow at dawn.
            if (!FairyTiming.isDue(visit.arrivalTick(), now) || !level.isLoaded(pos)) {
                continue;
            }
            BeanFairy fairy = ModEntities.BEAN_FAIRY.create(level, EntitySpawnReason.EVENT);
            if (fairy == null) {
                // A failed creation keeps the visit for a later tick.
                continue;
            }
            // Removed before spawning, so from here on the visit lives only on the fairy.
            FairyVisits.remove(level, visit);
            fairy.setPos(pos.getX() + 0.5, pos.getY() + ARRIVAL_HEIGHT, pos.getZ() + 0.5);
            fairy.setVisit(visit);
            level.addFreshEntity(fairy);
            FairyVisitEvents.onFairyArrived(level, fairy);
        }
    }

    /** Everyone slept through the night: what is still pending grows at once. */
    private static void onDawn(ServerLevel level) {
        for (FairyVisit visit : FairyVisits.get(level)) {
            growAround(level, visit.pos());
            // True marks the growth as overnight rather than by an arriving fairy.
            FairyVisitEvents.tellVisitedOvernight(FairyVisitEvents.onVisitGrown(level, visit, true));
        }
        // Cleared after the loop, since every visit read above has now grown.
        ModSavedData.PENDING_FAIRY_VISITS.set(level, List.of());
    }
}
