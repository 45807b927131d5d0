package com.renlatia.fairy;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.UUIDUtil;

/** A fairy's visit to the crop at {@code pos}, due at game tick {@code arrivalTick}. */
public record FairyVisit(BlockPos pos, Optional<UUID> owner, Source source, long arrivalTick) {
    /** Field names are the stored keys; renaming one breaks loading of saved visits. */
    public static final Codec<FairyVisit> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    BlockPos.CODEC.fieldOf("pos").forGetter(FairyVisit::pos),
                    UUIDUtil.CODEC.optionalFieldOf("owner").forGetter(FairyVisit::owner),
                    Source.CODEC.fieldOf("source").forGetter(FairyVisit::source),
                    Codec.LONG.fieldOf("arrival_tick").forGetter(FairyVisit::arrivalTick)
            ).apply(instance, FairyVisit::new));

    /**
     * Natural and dust visits carry an owner. Unowned ones leave owner empty, and the codec then
     * omits the key.
     */
    public enum Source {
        /** Called by the night itself, owned by the player it came for. */
        NATURAL,
        /** Called by fairy dust, owned by its user. */
        DUST,
        /** Called with no one to own it. */
        UNOWNED;

        /**
         * Stored by constant name. Renaming or removing a constant makes valueOf throw when a
         * saved visit using the old name loads.
         */
        static final Codec<Source> CODEC = Codec.STRING.xmap(Source::valueOf, Source::name);
    }
}
