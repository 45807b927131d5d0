/*
 * Applies an occupied hotel's random-tick perks. Each tick makes one growth attempt, or two while
 * a bee carrying nectar is near. Each attempt picks a random growable block around the hotel and
 * boosts it with the chance from one of two game rules, chosen by whether the hotel was petted. A
 * boost shows happy-villager particles. Separately, a game-rule percent chance adds one honey
 * level to a random nearby beehive. Both picks go through randomSpotNear, which scans the whole
 * box around the hotel.
 */
package com.renlatia.hotel;

import com.renlatia.util.CropGrowthUtil;
import com.renlatia.util.GrowthBoostUtil;
import com.renlatia.util.ModGameRules;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** The passive perks of an occupied hotel: crop growth boosts and extra honey. */
public final class FairyHotelEffects {
    static final int REACH = 4;
    static final int REACH_HEIGHT = 2;
    /**
     * Half the side of the bee search box, so the box is 12 blocks wide on each axis and centered
     * on the hotel.
     */
    private static final double BEE_DISTANCE = 6;

    private FairyHotelEffects() {}

    /** Runs one random tick of a hotel's perks. */
    public static void randomTick(ServerLevel level, BlockPos hotel, boolean petted, RandomSource random) {
        GameRules rules = level.getGameRules();
        int growthChance = rules.get(petted ? ModGameRules.FAIRY_HOTEL_PETTED_BOOST_CHANCE
                : ModGameRules.FAIRY_HOTEL_BOOST_CHANCE);
        int attempts = FairyHotelRules.boostAttempts(hasNectarBeeNear(level, hotel));
        for (int i = 0; i < attempts; i++) {
            randomSpotNear(level, hotel, random, p -> CropGrowthUtil.canGrow(level, p))
                    .filter(pos -> GrowthBoostUtil.tryBoostAt(level, pos, random, growthChance))
                    .ifPresent(pos -> sparkle(level, pos));
        }
        // nextInt(100) gives 0 to 99, so a rule of 0 never adds honey, 100 or more always tries,
        // and 30 succeeds about 30% of the time.
        if (random.nextInt(100) < rules.get(ModGameRules.FAIRY_HOTEL_HONEY_CHANCE)) {
            randomSpotNear(level, hotel, random, p -> hasRoomForHoney(level.getBlockState(p)))
                    .ifPresent(pos -> addHoney(level, pos));
        }
    }

    private static boolean hasNectarBeeNear(ServerLevel level, BlockPos hotel) {
        return !level.getEntitiesOfClass(Bee.class, AABB.ofSize(Vec3.atCenterOf(hotel), BEE_DISTANCE * 2, BEE_DISTANCE * 2, BEE_DISTANCE * 2), Bee::hasNectar).isEmpty();
    }

    private static boolean hasRoomForHoney(BlockState state) {
        // Honey level 5 is the highest the block property allows, so only hives below it can take
        // one more level.
        return state.is(BlockTags.BEEHIVES) && state.getValue(BeehiveBlock.HONEY_LEVEL) < 5;
    }

    private static void addHoney(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        level.setBlockAndUpdate(pos, state.setValue(BeehiveBlock.HONEY_LEVEL, state.getValue(BeehiveBlock.HONEY_LEVEL) + 1));
        level.playSound(null, pos, SoundEvents.BEEHIVE_WORK, SoundSource.BLOCKS, 0.3F, 1.0F);
        level.sendParticles(ParticleTypes.WAX_ON, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 3, 0.4, 0.4, 0.4, 0);
    }

    private static void sparkle(ServerLevel level, BlockPos pos) {
        level.sendParticles(ParticleTypes.HAPPY_VILLAGER, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 2, 0.3, 0.3, 0.3, 0);
    }

    private static Optional<BlockPos> randomSpotNear(ServerLevel level, BlockPos hotel, RandomSource random, Predicate<BlockPos> test) {
        // Scans every position in a 9 by 5 by 9 box, 405 in all, on each call. betweenClosedStream
        // reuses one mutable position, so matches are made immutable before they are kept in the
        // list.
        List<BlockPos> spots = BlockPos.betweenClosedStream(hotel.offset(-REACH, -REACH_HEIGHT, -REACH), hotel.offset(REACH, REACH_HEIGHT, REACH))
                .filter(test).map(BlockPos::immutable).toList();
        // Empty when no spot passes the test, and then the attempt does nothing.
        return Util.getRandomSafe(spots, random);
    }
}
