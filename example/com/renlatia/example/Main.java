// Stand-in host start for renlatia (example and tests): loader entries and events.
package com.renlatia.example;

import com.renlatia.block.ModBlocks;
import com.renlatia.entity.BeanFairy;
import com.renlatia.item.ModItems;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public final class Main {
    public static void main(String[] args) {
        // With no argument the run uses the Fabric host.
        Host host = Host.of(args.length > 0 ? args[0] : "fabric");
        host.start();
        MinecraftServer server = host.createServer();
        ServerLevel level = server.overworld();
        ServerPlayer player = host.join(server, "Farmer");
        // The soil row starts two blocks east of the player and one below their feet; the hotel
        // sits three blocks south of the first soil block and one up, at crop height.
        BlockPos soil = player.blockPosition().offset(2, -1, 0), hotel = soil.south(3).above();
        // Lays three dirt blocks in a row going east from the first soil block.
        for (int x = 0; x < 3; x++) level.setBlockAndUpdate(soil.east(x), Blocks.DIRT.defaultBlockState());
        // Only the first block gets fertilizer, and before the hoe, so the hoe then works on
        // whatever block the fertilizer left there.
        use(host, player, ModItems.FERTILIZER, soil);
        for (int x = 0; x < 3; x++) use(host, player, Items.IRON_HOE, soil.east(x));
        for (int x = 0; x < 3; x++) level.setBlockAndUpdate(soil.east(x).above(), Blocks.WHEAT.defaultBlockState());
        level.setBlockAndUpdate(hotel, ModBlocks.FAIRY_HOTEL.defaultBlockState());
        // The dust is used on the wheat above the first block, not on the soil.
        use(host, player, ModItems.FAIRY_DUST, soil.above());
        for (BlockPos pos : new BlockPos[] {soil, soil.above(), hotel}) System.out.println("Jade on " + name(level, pos) + ": " + text(host.tooltip(level, pos, player)));
        // Runs 24000 ticks over every level, the span the next line reports as a day.
        host.tick(server, 24000);
        for (int x = 0; x < 3; x++) System.out.println("A day later: " + name(level, soil.east(x)) + " under " + level.getBlockState(soil.east(x).above()));
        // Counts fairies within 32 blocks in each direction of the first soil block.
        System.out.println("Fairies around: " + level.getEntitiesOfClass(BeanFairy.class, new AABB(soil).inflate(32), e -> true).size());
        host.stop(server);
        System.out.println("Messages: " + text(player.messages()));
    }

    /**
     * Replaces the main hand with four of the item on each call, then prints the item id, the
     * block before, the use result and the block after; the click is always on the top face.
     */
    private static void use(Host host, ServerPlayer player, Item item, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, 4));
        String before = name(player.level(), pos);
        System.out.println(BuiltInRegistries.ITEM.getKey(item) + " on " + before + ": "
                + host.useItemOn(player, InteractionHand.MAIN_HAND, pos, Direction.UP) + " -> " + name(player.level(), pos));
    }

    private static String name(ServerLevel level, BlockPos pos) { return BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()).toString(); }

    /**
     * Joins the lines with "; " between them; no lines gives an empty string.
     */
    private static String text(Iterable<Component> lines) {
        StringBuilder out = new StringBuilder();
        for (Component line : lines) out.append(out.isEmpty() ? "" : "; ").append(line.getString());
        return out.toString();
    }
}
