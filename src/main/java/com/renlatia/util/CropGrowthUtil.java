package com.renlatia.util;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

/** Reads a plant's growth from its {@code age} property, which every ageing plant carries. */
public final class CropGrowthUtil {
    private CropGrowthUtil() {
    }

    /** Whether the plant at {@code pos} can still grow: it has an age below its highest. */
    public static boolean canGrow(LevelReader level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // A block without an integer age property never counts as growable.
        return age(state).filter(age -> state.getValue(age) < maxAge(age)).isPresent();
    }

    /** The plant's state one age step on; only for a plant that {@link #canGrow}. */
    static BlockState grownOneStep(BlockState state) {
        IntegerProperty age = age(state).orElseThrow();
        // There is no bound check here. Past the highest age, setValue throws, which is why
        // canGrow is a precondition.
        return state.setValue(age, state.getValue(age) + 1);
    }

    private static Optional<IntegerProperty> age(BlockState state) {
        for (Property<?> property : state.getProperties()) {
            // Matched by name, so any integer property called age counts, whatever its range.
            if (property instanceof IntegerProperty integer && integer.getName().equals("age")) {
                return Optional.of(integer);
            }
        }
        return Optional.empty();
    }

    private static int maxAge(IntegerProperty age) {
        // The highest value the property allows, such as 7 for wheat.
        return age.getPossibleValues().stream().mapToInt(Integer::intValue).max().orElse(0);
    }
}
