package com.renlatia.hotel;

import com.renlatia.util.CropGrowthUtil;
import com.renlatia.util.ModGameRules;
import com.renlatia.util.ModSounds;
import com.renlatia.util.ModTags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.state.BlockState;

/** Field checks and the delayed chime notes of the chime hotel. */
public final class HotelChimes {
    /** The chime counts a wider field than the hotel perks reach. */
    public static final int REACH = 8;
    public static final int REACH_HEIGHT = 2;

    /** Spaces the arpeggio out instead of one burst of pops. */
    private static final int NOTE_GAP_TICKS = 4;
    /** A rising major triad. */
    private static final float[] PITCHES = {1.0F, 1.26F, 1.5F};
    /** Above 1 so the chime carries farther than a normal block sound. */
    private static final float VOLUME = 2.0F;

    /**
     * Shared by all levels and held in a static field; notes stay here until played or until the
     * server stops.
     */
    private static final List<Note> PENDING = new ArrayList<>();

    private HotelChimes() {}

    /** Cleared between worlds, pending notes hold levels of a finished session. */
    public static void onServerStopped() {
        PENDING.clear();
    }

    /**
     * Evaluates the hotel's field against the ready threshold.
     *
     * @param wasReady whether the field was ready on the previous check
     */
    public static ChimeRules.Check check(ServerLevel level, BlockPos hotel, boolean wasReady) {
        Field field = countField(level, hotel);
        return ChimeRules.next(wasReady, field.grown(), field.total(), level.getGameRules().get(ModGameRules.CHIME_READY_PERCENT));
    }

    /** Fairy crops in the field and how many of them are fully grown, one pass over the blocks. */
    public static Field countField(ServerLevel level, BlockPos hotel) {
        int field = 0;
        int grown = 0;
        // Scans a 17 by 5 by 17 box, 1445 blocks, per check.
        for (BlockPos pos : BlockPos.betweenClosed(hotel.offset(-REACH, -REACH_HEIGHT, -REACH), hotel.offset(REACH, REACH_HEIGHT, REACH))) {
            BlockState state = level.getBlockState(pos);
            if (state.is(ModTags.FAIRY_CROPS)) {
                field++;
                // A fairy crop that can no longer grow counts as fully grown.
                if (!CropGrowthUtil.canGrow(level, pos)) {
                    grown++;
                }
            }
        }
        return new Field(grown, field);
    }

    public record Field(int grown, int total) {
    }

    public static void ring(ServerLevel level, BlockPos hotel, boolean ready) {
        for (int note = 0; note < PITCHES.length; note++) {
            // Notes are due at now, now+4 and now+8 ticks.
            PENDING.add(new Note(level, hotel.immutable(), note, ready, level.getGameTime() + note * NOTE_GAP_TICKS));
        }
        if (ready) {
            level.sendParticles(ParticleTypes.GLOW, hotel.getX() + 0.5, hotel.getY() + 0.4, hotel.getZ() + 0.5, 10, 0.25, 0.25, 0.25, 0.02);
        }
        // The first note is due this very tick, so play it right away
        playDueNotes(level);
    }

    public static void playDueNotes(ServerLevel level) {
        // Only this level's notes play here, so a note never plays against another level's clock.
        // A played note is removed from the list.
        PENDING.removeIf(note -> note.level == level && note.playIfDue());
    }

    private record Note(ServerLevel level, BlockPos pos, int index, boolean ready, long playAt) {
        boolean playIfDue() {
            if (level.getGameTime() < playAt) {
                return false;
            }
            level.playSound(null, pos, ModSounds.CHIME_HOTEL_CHIME, SoundSource.BLOCKS, VOLUME, PITCHES[index]);
            // A ready chime adds a second particle per note, set 0.15 higher.
            for (int i = 0; i < (ready ? 2 : 1); i++) {
                // With count 0, the x offset (0 to 10 out of 24) is read as the note particle's
                // colour, so each pitch and layer gets a different colour.
                level.sendParticles(
                        ParticleTypes.NOTE,
                        pos.getX() + 0.5,
                        pos.getY() + 0.9 + 0.25 * index + 0.15 * i,
                        pos.getZ() + 0.5,
                        0,
                        (index * 4 + i * 2) / 24.0,
                        0, 0, 1
                );
            }
            return true;
        }
    }
}
