/*
 * Lets a pitcher crop be planted on any farmland type: a hook at the end of the crop's placement
 * check turns a refusal into acceptance whenever the ground block is a FarmlandBlock, and a
 * vanilla yes is left as it is.
 */
package com.renlatia.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.PitcherCropBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Lets pitcher crops be placed on any {@link FarmlandBlock}, not only the vanilla one. */
@Mixin(PitcherCropBlock.class)
abstract class PitcherCropBlockMixin {

    @Inject(method = "mayPlaceOn", at = @At("RETURN"), cancellable = true)
    private void renlatia$anyFarmland(BlockState ground, BlockGetter level, BlockPos pos,
            CallbackInfoReturnable<Boolean> cir) {
        // An answer that is already true is kept, and grounds that are not farmland, such as
        // grass, still return false.
        if (!cir.getReturnValueZ() && ground.getBlock() instanceof FarmlandBlock) {
            cir.setReturnValue(true);
        }
    }
}
