package com.renlatia.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets stems be placed on any {@link FarmlandBlock}, so the mod's soil blocks
 * accept them as well as vanilla farmland.
 */
@Mixin(StemBlock.class)
abstract class StemBlockMixin {

    /**
     * Injected at RETURN so only a vanilla refusal is overridden; an accepted placement is left as
     * is.
     */
    @Inject(method = "mayPlaceOn", at = @At("RETURN"), cancellable = true)
    private void renlatia$anyFarmland(BlockState ground, BlockGetter level, BlockPos pos,
            CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValueZ() && ground.getBlock() instanceof FarmlandBlock) {
            cir.setReturnValue(true);
        }
    }
}
