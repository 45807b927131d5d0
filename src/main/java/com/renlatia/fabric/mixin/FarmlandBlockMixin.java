package com.renlatia.fabric.mixin;

import com.renlatia.hotel.FairyHotelLookup;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Targets the farmland block so only its trampling path is wrapped.
 */
@Mixin(class_2344.class)
abstract class FarmlandBlockMixin {
    // Skips turning farmland to dirt when a fairy hotel protects the position from trampling
    @WrapOperation(
            method = "method_9554",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_2344;method_10125(Lnet/minecraft/class_1297;Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)V"
            )
    )
    private void renlatia$protectNearHotels(
            class_1297 entity,
            class_2680 state,
            class_1937 level,
            class_2338 pos,
            Operation<Void> original
    ) {
        // The lookup needs a server level, so on any other level the wrapped call always runs and
        // vanilla trampling is left unchanged.
        if (!(level instanceof class_3218 serverLevel)) {
            original.call(entity, state, level, pos);
            return;
        }

        // Calling original only when not protected keeps the farmland block as it is; the rest of
        // the trampling handler still runs around the skipped call.
        if (!FairyHotelLookup.protectsFromTrampling(serverLevel, pos)) {
            original.call(entity, state, level, pos);
        }
    }
}
