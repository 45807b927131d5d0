/*
 * Turns jarred fairies past their deadline into flowers wherever they are found: in a player's
 * inventory slot, in an opened container's slots, or as a dropped item. Each path goes through
 * hasSlippedAway, which stamps a deadline on jars that lack one and otherwise compares the stored
 * deadline with the clock. The replacement comes from leftFlower, which draws it from the fairy
 * flower item tag. The carried and container checks tell the player with an overlay message, and
 * the carried check also plays a sound and shows particles.
 */
package com.renlatia.hotel;

import com.renlatia.item.ModDataComponents;
import com.renlatia.item.ModItems;
import com.renlatia.util.ModGameRules;
import com.renlatia.util.ModTags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Jarred fairies slip away after a number of days, leaving a flower behind in the jar's place. */
public final class JarredFairies {
    private JarredFairies() {}

    /** Replaces a carried jar whose fairy slipped away with a flower. */
    public static void checkCarried(ServerPlayer player, ItemStack carried, int slot) {
        ServerLevel level = player.level();
        if (!hasSlippedAway(carried, level)) {
            return;
        }

        ItemStack left = leftFlower(level);
        // Writes the flower to the given slot index rather than changing carried, so callers must
        // pass the slot that holds carried.
        player.getInventory().setItem(slot, left);
        player.sendOverlayMessage(Component.translatable("message.renlatia.fairy_slipped_away", left.getHoverName()));
        level.playSound(null, player.blockPosition(), SoundEvents.ALLAY_THROW, SoundSource.PLAYERS, 0.4F, 1);
        level.sendParticles(ParticleTypes.CHERRY_LEAVES, player.getX(), player.getY() + 1, player.getZ(), 8, 0.5, 0.5, 0.5, 0);
    }

    /** Checks the jars in an opened container, outside the player's own inventory. */
    public static void checkOpenedMenu(ServerPlayer player, AbstractContainerMenu menu) {
        ServerLevel level = player.level();
        Inventory inventory = player.getInventory();
        ItemStack left = ItemStack.EMPTY;
        for (Slot slot : menu.slots) {
            // Slots backed by the player's own inventory are skipped, so only the container's jars
            // change here.
            if (slot.container != inventory && hasSlippedAway(slot.getItem(), level)) {
                ItemStack flower = leftFlower(level);
                slot.set(flower);
                // Only the first flower is kept for the message, so several expired jars still
                // give one message naming one flower.
                if (left.isEmpty()) {
                    left = flower;
                }
            }
        }

        if (!left.isEmpty()) {
            player.sendOverlayMessage(Component.translatable("message.renlatia.fairy_slipped_away_while_gone", left.getHoverName()));
        }
    }

    /** A dropped jar whose fairy slipped away turns into a flower. */
    public static void checkDropped(ItemEntity item, ServerLevel level) {
        if (hasSlippedAway(item.getItem(), level)) {
            item.setItem(leftFlower(level));
        }
    }

    private static boolean hasSlippedAway(ItemStack stack, ServerLevel level) {
        if (!stack.is(ModItems.JARRED_FAIRY)) {
            return false;
        }

        long now = level.getOverworldClockTime();
        Long slipsAwayAt = stack.get(ModDataComponents.SLIPS_AWAY_AT);
        // The new deadline is written onto the stack itself and this check reports false, so the
        // jar can only slip away on a later check.
        if (slipsAwayAt == null) {
            // Jars without a deadline get one from the current rule the first time they show up
            stack.set(ModDataComponents.SLIPS_AWAY_AT, slipsAwayAt(level));
            return false;
        }

        return JarredFairyRules.hasSlippedAway(slipsAwayAt, now);
    }

    public static long slipsAwayAt(ServerLevel level) {
        // Example: clock 30000 with the rule at 3 days gives 30000 + 3 × 24000 = 102000, and the
        // jar slips away once the clock reaches that.
        return JarredFairyRules.expiresAt(level.getOverworldClockTime(), level.getGameRules().get(ModGameRules.JARRED_FAIRY_DAYS));
    }

    private static ItemStack leftFlower(ServerLevel level) {
        List<Item> flowers = new ArrayList<>();
        for (Holder<Item> flower : BuiltInRegistries.ITEM.getTagOrEmpty(ModTags.FAIRY_FLOWER_ITEMS)) {
            flowers.add(flower.value());
        }

        // An empty tag falls back to a poppy; otherwise nextInt(size) picks an index from 0 to
        // size − 1.
        return new ItemStack(JarredFairyRules.leftFlower(flowers, Items.POPPY, level.getRandom()::nextInt));
    }
}
