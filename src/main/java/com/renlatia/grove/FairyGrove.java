package com.renlatia.grove;

import com.renlatia.hotel.HotelChimes;
import com.renlatia.util.ModGameRules;
import com.renlatia.util.ModTags;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The ritual's rules: every precondition is checked before the diamond is spent, so a refusal
 * never costs the player a diamond.
 */
public final class FairyGrove {
    /** Clear this much air above grade across the footprint before building up. */
    public static final int CLEAR_HEIGHT = 24;
    /** Fill any hole found up to this deep below grade. */
    public static final int FILL_DEPTH = 8;

    private FairyGrove() {}

    /**
     * Starts a grove under the shrine if every precondition holds, consuming one diamond.
     */
    public static void tryStart(ServerLevel level, BlockPos chimeHotel, Player player, ItemStack diamond) {
        // Checked first so a disabled gamerule refuses before any world lookups, and before the
        // diamond is touched.
        if (!level.getGameRules().get(ModGameRules.FAIRY_GROVE)) {
            refuse(level, chimeHotel, player,
                    Component.translatable("message.renlatia.grove.off"));
            return;
        }
        BlockPos soil = chimeHotel.below();
        // A second start on the same soil while a job is queued would stack two builds over one
        // footprint.
        if (GroveBuilder.isBuilding(level, soil)) {
            refuse(level, chimeHotel, player,
                    Component.translatable("message.renlatia.grove.busy"));
            return;
        }
        GroveShrine.Result shrine = GroveShrine.check(level, chimeHotel);
        if (shrine != GroveShrine.Result.OK) {
            refuse(level, chimeHotel, player, Component.translatable(shrine.messageKey()));
            return;
        }

        // Scans the whole footprint up front, so the player learns the first unreplaceable block
        // and its coordinates before paying.
        Optional<BlockPos> blocker = findBlocker(level, soil);
        if (blocker.isPresent()) {
            BlockPos pos = blocker.get();
            Block block = level.getBlockState(pos).getBlock();
            refuse(level, chimeHotel, player, Component.translatable(
                    "message.renlatia.grove.blocked",
                    block.getName(), pos.getX(), pos.getY(), pos.getZ()));
            return;
        }

        // Reached only after every refusal path has returned, so the diamond is spent only when a
        // build is actually queued.
        diamond.consume(1, player);
        player.sendOverlayMessage(Component.translatable("message.renlatia.grove.started"));
        level.playSound(null, chimeHotel, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 1F, 1.2F);
        HotelChimes.ring(level, chimeHotel, true);
        level.sendParticles(ParticleTypes.GLOW, chimeHotel.getX() + 0.5, chimeHotel.getY() + 0.5,
                chimeHotel.getZ() + 0.5, 30, 2, 1, 2, 0);

        // Queued last; the columns are built later by the tick loop, not here.
        GroveBuilder.start(level, soil);
    }

    /**
     * The first block in the footprint, from {@link #FILL_DEPTH} below to {@link #CLEAR_HEIGHT}
     * above the soil, that may not be replaced. Searched in building order.
     */
    public static Optional<BlockPos> findBlocker(BlockGetter level, BlockPos soil) {
        for (GroveLayout.Offset offset : GroveLayout.buildOrder()) {
            // Spans FILL_DEPTH below to CLEAR_HEIGHT above the soil, 8 + 1 + 24 = 33 blocks per
            // column, matching what buildColumn re-checks and rewrites.
            for (int dy = -FILL_DEPTH; dy <= CLEAR_HEIGHT; dy++) {
                BlockPos pos = soil.offset(offset.dx(), dy, offset.dz());
                if (!isReplaceable(level.getBlockState(pos))) {
                    return Optional.of(pos);
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Air and anything in the grove-replaceable tag may be built over.
     */
    static boolean isReplaceable(BlockState state) {
        return state.isAir() || state.is(ModTags.GROVE_REPLACEABLE);
    }

    /**
     * Refusal feedback only; it changes no blocks and spends nothing.
     */
    private static void refuse(ServerLevel level, BlockPos chimeHotel, Player player, Component why) {
        player.sendOverlayMessage(why);
        level.playSound(null, chimeHotel, SoundEvents.VILLAGER_NO, SoundSource.BLOCKS, 1F, 1F);
        level.sendParticles(ParticleTypes.SMOKE, chimeHotel.getX() + 0.5, chimeHotel.getY() + 0.8,
                chimeHotel.getZ() + 0.5, 4, 0.2, 0.1, 0.2, 0);
    }
}
