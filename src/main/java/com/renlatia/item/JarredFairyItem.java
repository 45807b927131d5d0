package com.renlatia.item;

import com.renlatia.hotel.JarredFairies;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * A bottled fairy. The jar records when its fairy slips away, and a jar
 * carried by a player is checked by JarredFairies on every inventory tick.
 */
public class JarredFairyItem extends Item {
    public JarredFairyItem(Properties properties) {
        super(properties);
    }

    /** A new jar stamped with when its fairy slips away, counted from now. */
    public static ItemStack caughtNow(ServerLevel level) {
        ItemStack jar = new ItemStack(ModItems.JARRED_FAIRY);
        // The slip-away time is fixed at catch time, so later changes to the day count only affect
        // newly caught jars.
        jar.set(ModDataComponents.SLIPS_AWAY_AT, JarredFairies.slipsAwayAt(level));
        return jar;
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity owner, @Nullable EquipmentSlot slot) {
        // Only server players are checked; other holders and client-side ticks leave the jar
        // untouched.
        if (owner instanceof ServerPlayer player) {
            // Find the slot holding this jar; a jar not found in the inventory is left alone.
            Inventory inventory = player.getInventory();
            for (int i = 0; i < inventory.getContainerSize(); i++) {
                // Matched by identity, not by equal contents, so two identical jars each resolve
                // to their own slot.
                if (inventory.getItem(i) == stack) {
                    JarredFairies.checkCarried(player, stack, i);
                    // Stops at the first match, so each jar is checked once per tick.
                    return;
                }
            }
        }
    }
}
