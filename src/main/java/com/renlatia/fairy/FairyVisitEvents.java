package com.renlatia.fairy;

import com.renlatia.RenlaTia;
import com.renlatia.entity.BeanFairy;
import com.renlatia.util.ModCriteria;
import com.renlatia.util.ModSounds;

import java.util.Collection;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/** Consequences of a fairy's work: criteria, Harvest Moon, gifts, messages, sparkles, and sounds. */
public final class FairyVisitEvents {
    /** Crop growth and fairy arrivals reach players this close to them. */
    private static final double NEARBY_DISTANCE = 32;

    private FairyVisitEvents() {}

    /** Credits nearby players, including the Harvest Moon bonus, rolls for a gift, and returns those players. */
    public static List<ServerPlayer> onVisitGrown(ServerLevel level, FairyVisit visit, boolean overnight) {
        BlockPos pos = visit.pos();
        RenlaTia.LOGGER.info("Fairy visit grew crops at {}{}", pos.toShortString(), overnight ? " overnight" : "");
        // For growth caught up after a night, the moon that was up then counts, not tonight's.
        boolean harvestMoon = overnight ? HarvestMoon.wasLastNight(level) : HarvestMoon.isTonight(level);
        List<ServerPlayer> nearby = playersNear(level, pos);
        for (ServerPlayer player : nearby) {
            ModCriteria.FAIRY_VISIT.trigger(player);
            if (harvestMoon) {
                ModCriteria.HARVEST_MOON_VISIT.trigger(player);
            }
        }
        // Gift rolling runs after crediting, and runs even when no player is nearby.
        FairyGiftDrops.maybeDrop(level, visit, harvestMoon);
        return nearby;
    }

    /** A herald of the fairy's arrival: a chime, a sparkle, and a word for nearby players. */
    public static void onFairyArrived(ServerLevel level, BeanFairy fairy) {
        fairy.playSound(ModSounds.BEAN_FAIRY_ARRIVE, 1.0f, 1.0f);
        level.sendParticles(ParticleTypes.END_ROD, fairy.getX(), fairy.getY(), fairy.getZ(), 5, 0.2, 0.2, 0.2, 0.01);
        for (ServerPlayer player : playersNear(level, fairy.blockPosition())) {
            player.sendOverlayMessage(Component.translatable("message.renlatia.fairy_arriving"));
        }
    }

    /** Tells the given players that a fairy visited overnight. */
    public static void tellVisitedOvernight(Collection<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            player.sendSystemMessage(Component.translatable("message.renlatia.visited_overnight"));
        }
    }

    private static List<ServerPlayer> playersNear(ServerLevel level, BlockPos pos) {
        Vec3 center = Vec3.atCenterOf(pos);
        // Only players in this level are searched; 32 is compared squared to avoid a square root.
        return level.getPlayers(player -> player.distanceToSqr(center) <= NEARBY_DISTANCE * NEARBY_DISTANCE);
    }
}
