/*
 * Mixin that gives every creeper an AvoidFairyHotelGoal once its normal goals are in place.
 */
package com.renlatia.mixin;

import com.renlatia.hotel.AvoidFairyHotelGoal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Makes creepers avoid fairy hotels. */
@Mixin(Creeper.class)
abstract class CreeperMixin extends Monster {
    /**
     * This constructor only satisfies the compiler for extending Monster; Mixin does not merge it
     * into Creeper.
     */
    private CreeperMixin(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void renlatia$avoidFairyHotels(CallbackInfo ci) {
        // Injecting at TAIL adds the goal after the creeper's own goals. Lower numbers take
        // precedence in a goal selector, so priority 3 ranks this goal against those.
        goalSelector.addGoal(3, new AvoidFairyHotelGoal(this, 1.0, 1.2));
    }
}
