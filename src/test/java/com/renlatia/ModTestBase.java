/*
 * Base for world tests: the static host for the "fabric" loader is one object shared by every
 * subclass, and each test class's @BeforeAll calls start on it again. The per-test world is set up
 * before each test, and the helpers set a game rule or use an item on the top face of a block.
 */
package com.renlatia;

import com.renlatia.example.Host;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gamerules.GameRule;
import org.junit.jupiter.api.*;

// The mod started on the Fabric stand-in host, with a new server, overworld and player for each test.
public abstract class ModTestBase {
    protected static final Host host = Host.of("fabric");
    /**
     * Counts across all tests, so each joined player gets a unique name; the pre-increment makes
     * the first one Player1.
     */
    private static int players;
    protected MinecraftServer server;
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeAll
    static void startHost() { host.start(); }

    @BeforeEach
    void newWorld() {
        server = host.createServer();
        level = server.overworld();
        player = host.join(server, "Player" + ++players);
    }

    /**
     * Sets the rule on the test level's rule set, passing the server along.
     */
    protected <T> void rule(GameRule<T> rule, T value) { level.getGameRules().set(rule, value, server); }

    /**
     * Puts the stack in the main hand and uses it on pos with face UP, so the click always targets
     * the block's top.
     */
    protected void use(ItemStack stack, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP);
    }
}
