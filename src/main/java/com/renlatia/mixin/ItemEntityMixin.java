package com.renlatia.mixin;

import com.renlatia.hotel.JarredFairies;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Checks a jarred fairy lying in the world as an item entity once a second;
 * jars carried in an inventory are checked by JarredFairyItem instead.
 */
@Mixin(ItemEntity.class)
abstract class ItemEntityMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void renlatia$checkJarredFairy(CallbackInfo ci) {
        ItemEntity item = (ItemEntity) (Object) this;
        // Runs only on the server, and only on ticks where tickCount is a multiple of 20, so about
        // once a second at 20 ticks per second.
        if (item.level() instanceof ServerLevel level && item.tickCount % 20 == 0) {
            // Injected at HEAD, so the check sees the item before this tick's movement or despawn.
            JarredFairies.checkDropped(item, level);
        }
    }
}
