/*
 * Builds each started grove over many server ticks: jobs live in per-level saved data, and each
 * tick advances every loaded job by up to two columns of the shared build order, then stores the
 * rebuilt list. A column is first re-checked against the live world, then cleared above, filled
 * below and dressed with what the layout assigns to it. Builder fairies are held only in memory,
 * keyed by dimension and soil position. They are spawned on the first tick that guides a job,
 * circle at the ring being built, and are discarded when the job completes.
 */
package com.renlatia.grove;

import com.renlatia.block.ModBlocks;
import com.renlatia.entity.BeanFairy;
import com.renlatia.entity.ModEntities;
import com.renlatia.util.ModSavedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Builds groves a few columns at a time instead of all at once, spreading the work of the
 * footprint across many ticks.
 */
public final class GroveBuilder {
    /** Columns built per tick for each job. */
    private static final int COLUMNS_PER_TICK = 2;

    /**
     * How many builder fairies are spawned per grove; spawnFairies spaces them a quarter turn
     * apart, so four put one at each hotel.
     */
    private static final int BUILDER_FAIRIES = 4;
    /** Height above the soil at which the builder fairies circle. */
    private static final double FAIRY_HEIGHT = 3.5;

    /**
     * Computed once; GroveJob.next indexes this list, and FairyGrove.findBlocker walks the same
     * order, so the start check and the build visit columns alike.
     */
    private static final List<GroveLayout.Offset> ORDER = GroveLayout.buildOrder();
    private static final List<Block> FLOWERS = List.of(
            Blocks.DANDELION, Blocks.POPPY, Blocks.BLUE_ORCHID, Blocks.ALLIUM, Blocks.AZURE_BLUET,
            Blocks.RED_TULIP, Blocks.ORANGE_TULIP, Blocks.WHITE_TULIP, Blocks.PINK_TULIP,
            Blocks.OXEYE_DAISY, Blocks.CORNFLOWER, Blocks.LILY_OF_THE_VALLEY);

    /**
     * Keyed by dimension plus soil so equal coordinates in different dimensions stay apart; unlike
     * jobs this map is not saved, so after a restart guideFairies spawns a fresh set.
     */
    private static final Map<GlobalPos, List<BeanFairy>> FAIRIES = new HashMap<>();

    private GroveBuilder() {}

    /** Forgets the tracked builder fairies when the server stops. */
    public static void onServerStopped() {
        FAIRIES.clear();
    }

    // --- Job bookkeeping ----------------------------------------------------------------

    public static List<GroveJob> jobs(ServerLevel level) {
        // Jobs are stored per level, so every lookup here only sees groves in this dimension.
        return ModSavedData.GROVE_JOBS.get(level);
    }

    public static boolean isBuilding(ServerLevel level, BlockPos soil) {
        // Matches on soil position alone; FairyGrove relies on this to refuse a second start on a
        // grove already being built.
        return jobs(level).stream().anyMatch(job -> job.soil().equals(soil));
    }

    static void start(ServerLevel level, BlockPos soil) {
        // A new job begins at index 0; nothing is built until the next tick processes it.
        add(level, new GroveJob(soil, 0));
    }

    /** The stored list is immutable, so adding a job means replacing the list. */
    public static void add(ServerLevel level, GroveJob job) {
        // No duplicate check happens here; callers such as FairyGrove test isBuilding first.
        List<GroveJob> updated = new ArrayList<>(jobs(level));
        updated.add(job);
        ModSavedData.GROVE_JOBS.set(level, List.copyOf(updated));
    }

    /** Number of columns in a complete grove. */
    public static int columnCount() {
        // With RADIUS 17 and CENTER_RADIUS 4 this is 35 times 35 minus 9 times 9, or 1144 columns,
        // so a grove takes 572 ticks at two per tick.
        return ORDER.size();
    }

    /** The builder fairies escorting this grove, if it is still being built. */
    public static List<BeanFairy> fairies(ServerLevel level, BlockPos soil) {
        // Empty when the grove is finished or has not yet been guided.
        return FAIRIES.getOrDefault(GlobalPos.of(level.dimension(), soil), List.of());
    }

    // --- Building ----------------------------------------------------------------------

    public static void tick(ServerLevel level) {
        List<GroveJob> jobs = jobs(level);
        if (jobs.isEmpty()) {
            return;
        }
        // Jobs are rebuilt into this list, and finished jobs are never added, which is how they
        // drop out.
        List<GroveJob> updated = new ArrayList<>();
        for (GroveJob job : jobs) {
            if (!level.isLoaded(job.soil())) {
                // Keep the job unchanged; it resumes once its area is loaded again.
                updated.add(job);
                continue;
            }
            // Clamps the batch, e.g. next 10 builds 10 and 11, while next 1143 builds only 1143
            // and reaches the end.
            int end = Math.min(ORDER.size(), job.next() + COLUMNS_PER_TICK);
            for (int i = job.next(); i < end; i++) {
                buildColumn(level, job.soil(), ORDER.get(i), i);
            }
            // Here end is still a valid index, so the fairies circle at the ring of the next
            // column to be built.
            if (end < ORDER.size()) {
                updated.add(job.advancedBy(end - job.next()));
                guideFairies(level, job.soil(), ORDER.get(end).ring());
            } else {
                finish(level, job.soil());
            }
        }
        ModSavedData.GROVE_JOBS.set(level, List.copyOf(updated));
    }

    /**
     * The index only throttles sound and particles.
     */
    private static void buildColumn(ServerLevel level, BlockPos soil, GroveLayout.Offset offset, int index) {
        BlockPos ground = soil.offset(offset.dx(), 0, offset.dz());
        // Re-check against the live world: someone may have built into the footprint since the
        // grove was started. Skip the column rather than build through it.
        for (int dy = -FairyGrove.FILL_DEPTH; dy <= FairyGrove.CLEAR_HEIGHT; dy++) {
            // A single non-replaceable block anywhere from FILL_DEPTH below to CLEAR_HEIGHT above
            // skips the whole column, layout included, yet the job still advances past it.
            if (!FairyGrove.isReplaceable(level.getBlockState(ground.above(dy)))) {
                return;
            }
        }

        // Clear the strip and top up any hole.
        for (int dy = FairyGrove.CLEAR_HEIGHT; dy >= 1; dy--) {
            // Only non-air blocks are rewritten; the ground block itself is left for placeLayout.
            if (!level.getBlockState(ground.above(dy)).isAir()) {
                level.setBlockAndUpdate(ground.above(dy), Blocks.AIR.defaultBlockState());
            }
        }
        for (int dy = 1; dy <= FairyGrove.FILL_DEPTH; dy++) {
            BlockPos pos = ground.below(dy);
            // Stop filling at the first solid block.
            if (level.getBlockState(pos).isSolidRender()) {
                break;
            }
            // Fills at most FILL_DEPTH blocks, replacing non-solid blocks such as fluids with dirt
            // down to the first solid one.
            level.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState());
        }

        // Seeded from the packed position, so a column always rolls the same flowers and posts,
        // even when rebuilt after a restart.
        RandomSource random = RandomSource.create(ground.asLong());
        placeLayout(level, ground, GroveLayout.cell(offset.dx(), offset.dz()), random);

        // Every fourth column in build order, which at two columns per tick is about every other
        // tick.
        if (index % 4 == 0) {
            level.playSound(null, ground, SoundEvents.ROOTED_DIRT_PLACE, SoundSource.BLOCKS, 0.3F, 1F);
            level.sendParticles(ParticleTypes.HAPPY_VILLAGER, ground.getX() + 0.5,
                    ground.getY() + 1.2, ground.getZ() + 0.5, 2, 0.3, 0.2, 0.3, 0);
        }
    }

    private static void placeLayout(ServerLevel level, BlockPos ground, GroveLayout.Cell cell,
            RandomSource random) {
        switch (cell) {
            // buildOrder excludes centre columns, so this case is not reached from tick.
            case CENTER -> { } // The shrine stands here already.
            // Moisture 7 is farmland's wettest value.
            case FARMLAND -> level.setBlockAndUpdate(ground,
                    ModBlocks.ENRICHED_FARMLAND.defaultBlockState()
                            .setValue(FarmlandBlock.MOISTURE, 7));
            case WATER -> level.setBlockAndUpdate(ground, Blocks.WATER.defaultBlockState());
            case BORDER -> {
                grass(level, ground);
                // One roll in four leaves the border grass bare; the other three get a flower.
                if (random.nextInt(4) != 0) {
                    flower(level, ground.above(), random);
                }
            }
            case HIVE_POST -> {
                post(level, ground, Blocks.BEEHIVE.defaultBlockState());
            }
            case HEDGE_POST -> {
                post(level, ground, leaves(Blocks.FLOWERING_AZALEA_LEAVES));
            }
            case MEADOW -> {
                grass(level, ground);
                // Of twenty rolls: 0 gives a hedge post, 1 to 3 a single azalea leaves block, 4 to
                // 9 a flower, 10 to 15 short grass, and 16 to 19 bare grass.
                int roll = random.nextInt(20);
                if (roll == 0) {
                    post(level, ground, leaves(Blocks.FLOWERING_AZALEA_LEAVES));
                } else if (roll < 4) {
                    level.setBlockAndUpdate(ground.above(),
                            leaves(random.nextBoolean() ? Blocks.AZALEA_LEAVES : Blocks.FLOWERING_AZALEA_LEAVES));
                } else if (roll < 10) {
                    flower(level, ground.above(), random);
                } else if (roll < 16) {
                    // Short grass on part of the meadow; the rest stays bare.
                    level.setBlockAndUpdate(ground.above(), Blocks.SHORT_GRASS.defaultBlockState());
                }
            }
            case OUTSIDE -> { }
        }
    }

    /**
     * A post is three blocks tall: grass, the given middle block, and a lantern two above the
     * ground.
     */
    private static void post(ServerLevel level, BlockPos ground, BlockState middle) {
        grass(level, ground);
        level.setBlockAndUpdate(ground.above(), middle);
        level.setBlockAndUpdate(ground.above(2), Blocks.LANTERN.defaultBlockState());
    }

    private static void grass(ServerLevel level, BlockPos ground) {
        level.setBlockAndUpdate(ground, Blocks.GRASS_BLOCK.defaultBlockState());
    }

    private static void flower(ServerLevel level, BlockPos pos, RandomSource random) {
        // Each flower in FLOWERS is equally likely.
        level.setBlockAndUpdate(pos, FLOWERS.get(random.nextInt(FLOWERS.size())).defaultBlockState());
    }

    private static BlockState leaves(Block block) {
        // Persistent so the leaves never decay.
        return block.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true);
    }

    // --- The fairies, escorting ---------------------------------------------------------

    private static void guideFairies(ServerLevel level, BlockPos soil, int ring) {
        // Spawns lazily on first use; if every spawn fails, an empty list is stored and the loop
        // below does nothing.
        List<BeanFairy> fairies = FAIRIES.computeIfAbsent(GlobalPos.of(level.dimension(), soil),
                key -> spawnFairies(level, soil));
        // The circle turns 0.05 radians per game tick, one lap in about 126 ticks.
        double turn = level.getGameTime() * 0.05;
        for (int i = 0; i < fairies.size(); i++) {
            // Evenly spaced around a circle whose radius is the ring number, which runs from 5,
            // the first ring outside the centre square, to 17.
            double angle = turn + i * 2 * Math.PI / fairies.size();
            fairies.get(i).setGroveTarget(new Vec3(
                    soil.getX() + 0.5 + ring * Math.cos(angle),
                    soil.getY() + FAIRY_HEIGHT,
                    soil.getZ() + 0.5 + ring * Math.sin(angle)));
        }
    }

    private static List<BeanFairy> spawnFairies(ServerLevel level, BlockPos soil) {
        List<BeanFairy> fairies = new ArrayList<>();
        for (int i = 0; i < BUILDER_FAIRIES; i++) {
            BeanFairy fairy = ModEntities.BEAN_FAIRY.create(level, EntitySpawnReason.EVENT);
            // A failed create is skipped, so a grove can have fewer than four fairies.
            if (fairy == null) {
                continue;
            }
            // Angles 0, π/2, π and 3π/2 put the fairies at +x, +z, −x and −z, HOTEL_DISTANCE from
            // the shrine.
            double angle = i * Math.PI / 2;
            // They start at the hotels around the shrine.
            Vec3 hotel = new Vec3(soil.getX() + 0.5 + GroveShrine.HOTEL_DISTANCE * Math.cos(angle),
                    soil.getY() + 1.5, soil.getZ() + 0.5 + GroveShrine.HOTEL_DISTANCE * Math.sin(angle));
            fairy.setPos(hotel);
            fairy.setGroveTarget(hotel);
            level.addFreshEntity(fairy);
            fairies.add(fairy);
        }
        return fairies;
    }

    /** Removes the builder fairies in a flash and celebrates at the shrine. */
    private static void finish(ServerLevel level, BlockPos soil) {
        // Null when no fairies are tracked for this grove.
        List<BeanFairy> fairies = FAIRIES.remove(GlobalPos.of(level.dimension(), soil));
        if (fairies != null) {
            for (BeanFairy fairy : fairies) {
                level.sendParticles(ParticleTypes.END_ROD, fairy.getX(), fairy.getY(), fairy.getZ(),
                        8, 0.2, 0.2, 0.2, 0.02);
                fairy.discard();
            }
        }
        // The shrine stands one block above the soil, where the chime hotel was used.
        BlockPos shrine = soil.above();
        level.playSound(null, shrine, SoundEvents.PLAYER_LEVELUP, SoundSource.BLOCKS, 1F, 1F);
        level.sendParticles(ParticleTypes.FIREWORK, shrine.getX() + 0.5, shrine.getY() + 3, shrine.getZ() + 0.5,
                40, 1.5, 1, 1.5, 0.05);
    }
}
