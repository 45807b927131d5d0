package com.renlatia.block;

import com.renlatia.grove.FairyGrove;
import com.renlatia.hotel.ChimeRules;
import com.renlatia.hotel.FairyHotelLookup;
import com.renlatia.hotel.HotelChimes;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/** An occupied hotel with a bell that rings when its field becomes ready; a diamond starts a grove. */
public class ChimeHotelBlock extends FairyHotelBlock {
    /** Whether the field was ready at the last bell check. */
    public static final BooleanProperty READY = BooleanProperty.create("ready");

    /**
     * A chime hotel is always occupied. READY starts false on top of the PETTED default the parent
     * already set.
     */
    public ChimeHotelBlock(Properties properties) {
        super(properties, true);
        this.registerDefaultState(this.defaultBlockState().setValue(READY, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(READY);
    }

    /** Only the leader of a cluster of hotels runs the bell check, so a cluster rings once. */
    @Override
    protected BlockState startDay(BlockState state, ServerLevel level, BlockPos pos) {
        // Other hotels in the cluster keep their state, so their READY flag is never updated here.
        if (!FairyHotelLookup.isClusterLeader(level, pos)) {
            return state;
        }
        // The flag stored by the last check is passed in; the result's ready value replaces it
        // below.
        ChimeRules.Check check = HotelChimes.check(level, pos, state.getValue(READY));
        if (check.chime()) {
            HotelChimes.ring(level, pos, true);
        }
        return state.setValue(READY, check.ready());
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // Returns success on the client as well, so a diamond never falls through to the plain
        // hotel's handling.
        if (stack.is(Items.DIAMOND)) {
            if (level instanceof ServerLevel server) FairyGrove.tryStart(server, pos, player, stack);
            return InteractionResult.SUCCESS;
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hit);
    }
}
