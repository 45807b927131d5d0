/*
 * Mixin that runs at the end of the player's menu initialization, so every menu passed to initMenu
 * reaches JarredFairies.checkOpenedMenu after the menu has been set up.
 */
package com.renlatia.mixin;

import com.renlatia.hotel.JarredFairies;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Hands every menu a player opens to {@link JarredFairies#checkOpenedMenu}. */
@Mixin(ServerPlayer.class)
abstract class ServerPlayerMixin {
    /**
     * TAIL injects at the end of initMenu's own body, so this runs once each time a menu is
     * initialized.
     */
    @Inject(method = "initMenu", at = @At("TAIL"))
    private void renlatia$checkJarredFairies(AbstractContainerMenu menu, CallbackInfo ci) {
        // The cast through Object lets the mixin refer to itself as the ServerPlayer it is merged
        // into.
        JarredFairies.checkOpenedMenu((ServerPlayer) (Object) this, menu);
    }
}
