package com.renlatia.fairy;

/**
 * Where a shy fairy flees the moment the player strays near. Pure geometry.
 */
public final class ShyFlight {
    /** Within this range of a player, the fairy bolts. */
    public static final double SCARE_DISTANCE = 4;

    /** Each flight carries the fairy this far from the player — out of {@link #SCARE_DISTANCE} range. */
    public static final double FLEE_DISTANCE = 6;

    /** How far from its crop the fairy will let itself be chased. */
    public static final double MAX_DISTANCE_FROM_CROP = 8;

    /** A position in the world (y is height). */
    public record Point(double x, double y, double z) {}

    private ShyFlight() {}

    /**
     * Picks the fairy's next destination: {@link #FLEE_DISTANCE} horizontally away from the player,
     * pulled back to within {@link #MAX_DISTANCE_FROM_CROP} of the crop if it would run farther,
     * keeping the fairy's own height.
     *
     * @param fairy  where the fairy is
     * @param player where the player is
     * @param crop   the crop the fairy is tending
     */
    public static Point target(Point fairy, Point player, Point crop) {
        double dx = fairy.x() - player.x();
        double dz = fairy.z() - player.z();
        double length = Math.hypot(dx, dz);

        // When the player stands directly on the fairy there is no direction to flee, so it picks
        // positive x.
        if (length < 1e-6) {
            dx = 1;
            dz = 0;
        } else {
            dx /= length;
            dz /= length;
        }

        // Measured from the player, not the fairy: player at 0,0 and fairy at 3,4 sends it to 3.6,
        // 4.8.
        double x = player.x() + dx * FLEE_DISTANCE;
        double z = player.z() + dz * FLEE_DISTANCE;
        double fromCrop = Math.hypot(x - crop.x(), z - crop.z());

        // Clamping may pull the fairy back toward the player, so it can end up nearer than
        // FLEE_DISTANCE; with the crop at 0,0 a target 10 away is scaled to 8.
        if (fromCrop > MAX_DISTANCE_FROM_CROP) {
            double scale = MAX_DISTANCE_FROM_CROP / fromCrop;
            x = crop.x() + (x - crop.x()) * scale;
            z = crop.z() + (z - crop.z()) * scale;
        }

        return new Point(x, fairy.y(), z);
    }
}
