/*
 * Holds what each loader needs to build the creative tab: its registry key, translated title, icon
 * stack and a fixed item list. icon and contents read ModItems fields, so calling them loads
 * ModItems and registers its items if that has not happened yet.
 */
package com.renlatia.item;

import com.renlatia.util.ModIdsUtil;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** The mod's creative tab, which each loader registers under {@link #MAIN}. */
public final class ModItemGroups {
    public static final ResourceKey<CreativeModeTab> MAIN = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ModIdsUtil.id("main"));
    /**
     * The language files must define this translation key.
     */
    public static final Component TITLE = Component.translatable("itemGroup.renlatia.main");

    private ModItemGroups() {
    }

    public static ItemStack icon() {
        // Each call returns a fresh stack, so a caller may change it.
        return new ItemStack(ModItems.FAIRY_DUST);
    }

    public static List<Item> contents() {
        // The list is immutable and in a fixed order. A newly registered item is left out until it
        // is added here by hand.
        return List.of(
                ModItems.FERTILIZER, ModItems.FAIRY_DUST, ModItems.JARRED_FAIRY,
                ModItems.ENRICHED_DIRT, ModItems.SUPER_ENRICHED_DIRT,
                ModItems.ENRICHED_FARMLAND, ModItems.SUPER_ENRICHED_FARMLAND, ModItems.ENRICHED_SAND,
                ModItems.EMPTY_FAIRY_HOTEL, ModItems.FAIRY_HOTEL, ModItems.CHIME_FAIRY_HOTEL);
    }
}
