/*
 * Hooks crop placement so that the surface check can only be loosened, never tightened.
 */
package com.renlatia.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Widens {@link CropBlock#mayPlaceOn}: when vanilla rejects the surface, any state whose
 * block is a {@link FarmlandBlock} is accepted instead.
 */
@Mixin(CropBlock.class)
abstract class CropBlockMixin {

    /**
     * Runs at each return of mayPlaceOn, and cancellable is required for setReturnValue to replace
     * the result.
     */
    @Inject(method = "mayPlaceOn", at = @At("RETURN"), cancellable = true)
    private void renlatia$anyFarmland(BlockState state, BlockGetter level, BlockPos pos,
                                           CallbackInfoReturnable<Boolean> cir) {
        // getReturnValueZ reads the primitive boolean, and an accepted surface is left untouched.
        if (cir.getReturnValueZ()) return;
        // instanceof also matches subclasses, so a FarmlandBlock subtype that vanilla rejected now
        // passes; any other block keeps false.
        if (state.getBlock() instanceof FarmlandBlock) {
            cir.setReturnValue(true);
        }
    }
}
