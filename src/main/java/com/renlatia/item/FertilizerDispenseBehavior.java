/*
 * Dispenser behavior that applies fertilizer to the block the dispenser faces, spending one item
 * only when FertilizerItem.upgrade reports a change.
 */
package com.renlatia.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

/** Lets a dispenser use fertilizer on the block it faces. */
public class FertilizerDispenseBehavior extends OptionalDispenseItemBehavior {
    @Override
    protected ItemStack execute(BlockSource source, ItemStack stack) {
        BlockPos target = source.pos().relative(source.state().getValue(DispenserBlock.FACING));
        // The upgrade result becomes the success flag, which the base class uses to pick its
        // success or failure effect; on failure the stack comes back whole.
        setSuccess(FertilizerItem.upgrade(source.level(), target));
        if (isSuccess()) {
            stack.shrink(1);
        }
        return stack;
    }
}
