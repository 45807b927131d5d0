/*
 * Builds the guide book item as a written book whose pages are translation keys rather than fixed
 * text, with a fixed author and a translated item name.
 */
package com.renlatia.item;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;

/** The mod's guide book, built as a written book. */
public final class GuideBook {
    public static final int PAGE_COUNT = 13;
    public static final String AUTHOR = "Fertile Grounds";

    private GuideBook() {
    }

    /** Builds a fresh written book from the mod's translated pages. */
    public static ItemStack create() {
        // Keys run from page.1 to page.13 because rangeClosed includes PAGE_COUNT, so a new page
        // needs both a higher PAGE_COUNT and a matching translation key.
        List<Filterable<Component>> pages = IntStream.rangeClosed(1, PAGE_COUNT)
                .mapToObj(page -> Filterable.passThrough(Component.translatable(
                        "book.renlatia.guide.page." + page)))
                .toList();
        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
        // Generation 0 marks the book as an original, and the resolved flag is set to true.
        book.set(DataComponents.WRITTEN_BOOK_CONTENT, new WrittenBookContent(
                Filterable.passThrough(""), AUTHOR, 0, pages, true));
        book.set(DataComponents.ITEM_NAME, Component.translatable("item.renlatia.guide_book"));
        return book;
    }
}
