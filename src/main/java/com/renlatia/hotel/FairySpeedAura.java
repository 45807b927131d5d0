/*
 * Every 20 game ticks, when the speed game rule is on, gives level I Fairy Speed to each player in
 * the level who has an occupied hotel within RADIUS blocks.
 */
package com.renlatia.hotel;

import com.renlatia.util.ModGameRules;
import com.renlatia.util.ModMobEffects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

/** Players get Fairy Speed while an occupied hotel is nearby. */
public final class FairySpeedAura {
    public static final int RADIUS = 8;

    private static final int CHECK_INTERVAL_TICKS = 20;
    /**
     * Three check intervals long, so the effect is renewed before it runs out and lingers up to 60
     * ticks after a player leaves.
     */
    private static final int DURATION_TICKS = CHECK_INTERVAL_TICKS * 3;

    private FairySpeedAura() {}

    public static void onLevelTick(ServerLevel level) {
        if (level.getGameTime() % CHECK_INTERVAL_TICKS != 0 || !level.getGameRules().get(ModGameRules.FAIRY_HOTEL_SPEED)) {
            return;
        }

        for (ServerPlayer player : level.players()) {
            if (FairyHotelLookup.nearestOccupiedHotel(level, player.blockPosition(), RADIUS).isPresent()) {
                player.addEffect(new MobEffectInstance(ModMobEffects.FAIRY_SPEED, DURATION_TICKS, 0, true, true, true));
            }
        }
    }
}
