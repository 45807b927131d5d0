/*
 * Item and shared helper that swap a block for its upgraded form. upgrade looks up the block's id
 * in SoilUpgrades and, if an upgrade exists, places the target block with the matching state
 * properties carried over. useOn runs upgrade on the server and spends one fertilizer only on
 * success. upgrade is public and static, so it works without any item use.
 */
package com.renlatia.item;

import com.renlatia.block.SoilUpgrades;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

/** Upgrades dirt, farmland and sand into their enriched forms. */
public class FertilizerItem extends Item {
    public FertilizerItem(Properties properties) {
        super(properties);
    }

    /** Turns the block at {@code pos} into its upgrade, keeping the properties both share. */
    public static boolean upgrade(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // The lookup takes the full id string, namespace and path. An empty answer means the block
        // has no upgrade, which yields false and changes nothing.
        return SoilUpgrades.upgradeOf(BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString())
                .map(id -> {
                    level.setBlockAndUpdate(pos,
                            BuiltInRegistries.BLOCK.getValue(Identifier.parse(id)).withPropertiesOf(state));
                    return true;
                })
                .orElse(false);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) {
            // The client reports SUCCESS without acting; the block change happens on the server.
            return InteractionResult.SUCCESS;
        }
        if (!upgrade(level, context.getClickedPos())) {
            // PASS keeps the stack whole when the clicked block has no upgrade.
            return InteractionResult.PASS;
        }
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
}
