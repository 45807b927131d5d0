/*
 * Widens where an attached stem may stand by hooking the end of its placement check and turning a
 * refusal into acceptance when the block below is any farmland type. A true result from the
 * vanilla check is never changed.
 */
package com.renlatia.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets an attached stem stand on any {@link FarmlandBlock}, not only the vanilla one.
 */
@Mixin(AttachedStemBlock.class)
abstract class AttachedStemBlockMixin {

    /**
     * Injecting at RETURN lets the vanilla test decide first, so the hook only sees its finished
     * answer.
     */
    @Inject(method = "mayPlaceOn", at = @At("RETURN"), cancellable = true)
    private void renlatia$anyFarmland(BlockState ground, BlockGetter level, BlockPos pos,
            CallbackInfoReturnable<Boolean> cir) {
        // Only a false answer is overridden; stone below still yields false, while a FarmlandBlock
        // subclass below turns false into true.
        if (!cir.getReturnValueZ() && ground.getBlock() instanceof FarmlandBlock) {
            cir.setReturnValue(true);
        }
    }
}
