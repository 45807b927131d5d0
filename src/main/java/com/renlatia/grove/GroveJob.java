package com.renlatia.grove;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;

/**
 * One grove being built: where it is and how far its build has got. `next` indexes into
 * {@link GroveLayout#buildOrder()}. Persisted, so builds resume across a server restart.
 */
public record GroveJob(BlockPos soil, int next) {
    /**
     * Field names "soil" and "next" are the stored keys; renaming them breaks loading of saved
     * jobs.
     */
    public static final Codec<GroveJob> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    BlockPos.CODEC.fieldOf("soil").forGetter(GroveJob::soil),
                    Codec.INT.fieldOf("next").forGetter(GroveJob::next)
            ).apply(instance, GroveJob::new));

    /** A copy of this job moved on by the given number of columns. */
    public GroveJob advancedBy(int columns) {
        // No bound check; GroveBuilder.tick clamps the step to the build order size.
        return new GroveJob(soil, next + columns);
    }
}
