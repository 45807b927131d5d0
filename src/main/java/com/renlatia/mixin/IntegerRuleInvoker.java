package com.renlatia.mixin;

import java.util.function.BiConsumer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Invoker for {@code GameRules.IntegerValue.create}, used by the platform to create
 * integer game rules with a range.
 */
@Mixin(GameRules.IntegerValue.class)
public interface IntegerRuleInvoker {

    /**
     * Mixin fills in the body at load time; calling it before the mixin applies reaches the throw
     * below.
     */
    @Invoker("create")
    static GameRules.Type<GameRules.IntegerValue> renlatia$create(
            int defaultValue, int min, int max, BiConsumer<MinecraftServer, GameRules.IntegerValue> onChange) {
        // Reached only if the invoker was not applied.
        throw new AssertionError("Mixin replaces this method");
    }
}
