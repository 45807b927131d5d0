/*
 * Item that, when used on a block on the server, asks FairyVisitCycle.callWithDust to schedule a
 * visit there. It spends one dust only when a visit was actually scheduled.
 */
package com.renlatia.item;

import com.renlatia.fairy.FairyVisitCycle;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/** Sprinkled on a fairy crop, calls a fairy to it for the coming night. */
public class FairyDustItem extends Item {
    public FairyDustItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) {
            // The client answers SUCCESS without checking anything; the real call is made on the
            // server.
            return InteractionResult.SUCCESS;
        }
        Player player = context.getPlayer();
        // With no player the owner is null, and callWithDust turns that into an UNOWNED visit.
        if (!FairyVisitCycle.callWithDust(level, context.getClickedPos(), player == null ? null : player.getUUID())) {
            // PASS leaves the stack untouched when the block is not a growable fairy crop or
            // already has a pending visit.
            return InteractionResult.PASS;
        }
        context.getItemInHand().consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
