/*
 * Wraps the farmland block's call that turns it into dirt inside its fall handler, so the
 * conversion runs only when the fairy hotel lookup does not report the landing position as
 * protected. On any level that is not a ServerLevel, the lookup is skipped and the original call
 * runs unchanged.
 */
package com.renlatia.fabric.mixin;

import com.renlatia.hotel.FairyHotelLookup;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(FarmlandBlock.class)
abstract class FarmlandBlockMixin {
    // Skips turning farmland to dirt when a fairy hotel protects the position from trampling
    @WrapOperation(
            method = "fallOn",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/level/block/FarmlandBlock;turnToDirt(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;)V"
            )
    )
    private void renlatia$protectNearHotels(
            Entity entity,
            BlockState state,
            Level level,
            BlockPos pos,
            Operation<Void> original
    ) {
        // The lookup takes a ServerLevel, so any other Level goes straight to the original
        // turnToDirt with the same four arguments.
        if (!(level instanceof ServerLevel serverLevel)) {
            original.call(entity, state, level, pos);
            return;
        }

        // When the position is protected, original is never called and the block stays farmland,
        // while the rest of fallOn still runs because only this inner call is wrapped.
        if (!FairyHotelLookup.protectsFromTrampling(serverLevel, pos)) {
            original.call(entity, state, level, pos);
        }
    }
}
