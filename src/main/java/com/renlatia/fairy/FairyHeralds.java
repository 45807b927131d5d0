/*
 * On each call, tick walks the level's pending fairy visits. For each visit that is in herald
 * time, loaded and near a living player, it sends firefly particles above the spot, with an
 * occasional quiet hum. No entities are created.
 */
package com.renlatia.fairy;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/**
 * Heralds an upcoming fairy visit: a soft, entity-free firefly glow near players,
 * and an occasional hum.
 */
final class FairyHeralds {
    static final int INTERVAL_TICKS = 10;
    private static final int SOUND_INTERVAL_TICKS = 100;
    private static final double PLAYER_DISTANCE = 32.0;

    private FairyHeralds() {}

    static void tick(ServerLevel level) {
        long now = level.getGameTime();
        boolean isNight = level.isDarkOutside();
        for (FairyVisit visit : FairyVisits.get(level)) {
            BlockPos pos = visit.pos();
            // A visit is skipped if it is outside herald time, in an unloaded chunk, or has no
            // living player within 32 blocks of the block's horizontal center.
            if (!FairyTiming.isHeraldTime(visit.arrivalTick(), now, isNight)
                    || !level.isLoaded(pos)
                    || !level.hasNearbyAlivePlayer(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, PLAYER_DISTANCE)) {
                continue;
            }
            // Three fireflies appear 1.5 blocks above the block center, spread 2 blocks
            // horizontally and 0.5 vertically, with zero speed.
            level.sendParticles(
                    ParticleTypes.FIREFLY, pos.getX() + 0.5, pos.getY() + 1.5, pos.getZ() + 0.5, 3, 2.0, 0.5, 2.0, 0.0);
            // This checks absolute game time, so the hum plays only when a call lands exactly on a
            // multiple of 100; for example, tick 1200 hums and tick 1210 does not.
            if (now % SOUND_INTERVAL_TICKS == 0) {
                level.playSound(null, pos, SoundEvents.FIREFLY_BUSH_IDLE, SoundSource.AMBIENT, 0.4f, 1.0f);
            }
        }
    }
}
