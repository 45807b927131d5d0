package com.renlatia.fairy;

import com.renlatia.util.ModSavedData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

/** The level's pending fairy visits, kept in its saved data. */
public final class FairyVisits {
    private FairyVisits() {}

    public static List<FairyVisit> get(ServerLevel level) {
        return ModSavedData.PENDING_FAIRY_VISITS.get(level);
    }

    public static boolean hasVisitAt(ServerLevel level, BlockPos pos) {
        // Matches by position only, whatever the visit's owner or source.
        return get(level).stream().anyMatch(visit -> visit.pos().equals(pos));
    }

    /** The stored list is immutable, so a change stores an edited copy. */
    static void add(ServerLevel level, FairyVisit visit) {
        List<FairyVisit> updated = new ArrayList<>(get(level));
        updated.add(visit);
        // List.copyOf rejects null visits.
        ModSavedData.PENDING_FAIRY_VISITS.set(level, List.copyOf(updated));
    }

    static void remove(ServerLevel level, FairyVisit visit) {
        List<FairyVisit> updated = new ArrayList<>(get(level));
        // Removes the first visit equal by record fields. A visit not in the list leaves it
        // unchanged.
        updated.remove(visit);
        ModSavedData.PENDING_FAIRY_VISITS.set(level, List.copyOf(updated));
    }
}
