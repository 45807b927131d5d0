package com.renlatia.grove;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The grove's ground plan: a square around the shrine, split into farm plots by an inner and
 * an outer line of posts, with a meadow band beyond the outer line.
 */
public final class GroveLayout {
    /** Half-width of the whole grove footprint. */
    public static final int RADIUS = 17;
    /** Half-width of the central square left to the shrine. */
    public static final int CENTER_RADIUS = 4;

    private static final int INNER_LINE = 5;
    private static final int OUTER_LINE = 15;
    private static final int PLOT_SPACING = 10;

    public enum Cell {
        CENTER,    // the shrine's own square
        FARMLAND,  // enriched farmland between the lines
        WATER,     // source water at each plot's centre
        BORDER,    // along the lines: grass, mostly with a flower
        HIVE_POST, // corners of the inner line: beehive topped with a lantern
        HEDGE_POST,// other line crossings: flowering azalea topped with a lantern
        MEADOW,    // beyond the outer line: grass, flowers, the odd azalea
        OUTSIDE    // beyond the radius: untouched
    }

    public record Offset(int dx, int dz) {
        /** Ring number: the distance L-infinity from the centre. */
        public int ring() {
            return Math.max(Math.abs(dx), Math.abs(dz));
        }
    }

    private GroveLayout() {}

    /**
     * Maps a column offset from the soil block to what belongs there.
     */
    public static Cell cell(int dx, int dz) {
        int ax = Math.abs(dx);
        int az = Math.abs(dz);
        // Checked before the centre and meadow tests; each later test relies on the earlier ones
        // having failed.
        if (ax > RADIUS || az > RADIUS) {
            return Cell.OUTSIDE;
        }
        if (ax <= CENTER_RADIUS && az <= CENTER_RADIUS) {
            return Cell.CENTER;
        }
        // Everything from 16 to 17 out on either axis is meadow.
        if (ax > OUTER_LINE || az > OUTER_LINE) {
            return Cell.MEADOW;
        }
        boolean onLineX = ax == INNER_LINE || ax == OUTER_LINE;
        boolean onLineZ = az == INNER_LINE || az == OUTER_LINE;
        if (onLineX && onLineZ) {
            // Only the four (±5, ±5) corners get hives; the other line crossings are hedges.
            return ax == INNER_LINE && az == INNER_LINE ? Cell.HIVE_POST : Cell.HEDGE_POST;
        }
        if (onLineX || onLineZ) {
            return Cell.BORDER;
        }
        // Interior: the column at each plot's centre is water; everything else is farmland.
        boolean wetX = dx == plotCenter(dx);
        boolean wetZ = dz == plotCenter(dz);
        return wetX && wetZ ? Cell.WATER : Cell.FARMLAND;
    }

    /** The plot centre (0 or ±PLOT_SPACING) on this axis for an interior coordinate. */
    private static int plotCenter(int d) {
        // Reached only for interior cells, which are not in the centre square, so |d| ≤ 4 means
        // the other axis is beyond 5.
        if (Math.abs(d) <= CENTER_RADIUS) {
            return 0;
        }
        return Integer.signum(d) * PLOT_SPACING;
    }

    /**
     * Every non-centre column in inside-out ring order, angle-sorted within a ring.
     * Deterministic: `next` in the job record indexes this list, so it must be identical
     * every time the game runs.
     */
    public static List<Offset> buildOrder() {
        List<Offset> order = new ArrayList<>();
        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                if (cell(dx, dz) != Cell.CENTER) {
                    order.add(new Offset(dx, dz));
                }
            }
        }
        // The ring is the primary sort key, so building spreads outward. atan2 only breaks ties
        // within a ring and gives the same result every run.
        order.sort(Comparator.comparingInt(Offset::ring)
                .thenComparingDouble(o -> Math.atan2(o.dz(), o.dx())));
        // The footprint is 35 × 35 = 1225 columns minus the 81 centre cells, so 1144 entries.
        return List.copyOf(order);
    }
}
