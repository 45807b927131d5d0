/*
 * Collects every translation key the mod can ask for and asserts that the English lang file has an
 * entry for each. The keys come from quoted literals in the main Java and JSON sources (lang
 * folders skipped), the guide book's numbered pages, and the language keys of registered items,
 * entity types, mob effects and game rules. The host must start first so that the registries hold
 * the mod's entries. Keys outside the renlatia namespace are dropped before the check.
 */
package com.renlatia;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.renlatia.example.Host;
import com.renlatia.item.GuideBook;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import org.junit.jupiter.api.Test;

class LangKeysTest {
    /**
     * Captures a quoted key made of a lowercase word or "itemGroup", then ".renlatia.", then
     * lowercase letters, digits, underscores or dots; the "(?!com)" lookahead stops package names
     * such as com.renlatia.item from counting as keys.
     */
    private static final Pattern KEY = Pattern.compile("\"((?!com)(?:[a-z]+|itemGroup)\\.renlatia\\.[a-z0-9_.]+)\"");

    @Test
    void everyKeyTheModNamesIsTranslated() throws Exception {
        Host.of("fabric").start();
        Set<String> keys = new TreeSet<>();
        try (Stream<Path> files = Stream.concat(Files.walk(Path.of("src/main/java")), Files.walk(Path.of("src/main/resources")))) {
            for (Path file : files.filter(f -> f.toString().matches(".*\\.(java|json)") && !f.toString().contains("/lang/")).toList()) {
                Matcher m = KEY.matcher(Files.readString(file));
                while (m.find()) keys.add(m.group(1));
            }
        }
        // The bare prefix ending in a dot is a key that code completes with a page number, so it
        // is swapped for one key per page from 1 to PAGE_COUNT; pages are added only if the prefix
        // was found.
        if (keys.remove("book.renlatia.guide.page."))
            IntStream.rangeClosed(1, GuideBook.PAGE_COUNT).forEach(i -> keys.add("book.renlatia.guide.page." + i));
        BuiltInRegistries.ITEM.forEach(item -> keys.add(item.getDescriptionId()));
        named(BuiltInRegistries.ENTITY_TYPE, "entity", keys);
        named(BuiltInRegistries.MOB_EFFECT, "effect", keys);
        named(BuiltInRegistries.GAME_RULE, "gamerule", keys);
        keys.removeIf(key -> !key.contains(".renlatia."));
        JsonObject lang = JsonParser.parseString(Files.readString(Path.of("src/main/resources/assets/renlatia/lang/en_us.json"))).getAsJsonObject();
        // Guards that the page expansion ran and that the book has at least 13 pages.
        assertTrue(keys.contains("book.renlatia.guide.page.13"));
        // Comparing against an empty set makes a failure print exactly the missing keys.
        assertEquals(Set.of(), keys.stream().filter(k -> !lang.has(k)).collect(Collectors.toSet()));
    }

    private static void named(Registry<?> registry, String kind, Set<String> keys) {
        // toLanguageKey joins kind, namespace and path with dots, so the bean fairy entity gives
        // entity.renlatia.bean_fairy.
        registry.listElements().forEach(e -> keys.add(e.key().identifier().toLanguageKey(kind)));
    }
}
