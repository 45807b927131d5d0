package com.renlatia.block;

import com.renlatia.hotel.FairyHotelEffects;
import com.renlatia.hotel.FairyHotelRules;
import com.renlatia.item.ModItems;
import com.renlatia.util.ModCriteria;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A fairy hotel. An empty one waits for a jarred fairy; an occupied one gives its perks, can be
 * petted with a brush, and starts each day at dawn.
 */
public class FairyHotelBlock extends Block {
    /**
     * Set by a brush and cleared again at the next dawn.
     */
    public static final BooleanProperty PETTED = BooleanProperty.create("petted");
    /** A dawn tick that lands this late after dawn still starts the day. */
    private static final int DAWN_WINDOW_TICKS = 100;

    /**
     * Fixed per block; an empty hotel and an occupied one are different blocks, swapped when a
     * fairy moves in.
     */
    private final boolean occupied;

    public FairyHotelBlock(Properties properties, boolean occupied) {
        super(properties);
        this.occupied = occupied;
        this.registerDefaultState(this.stateDefinition.any().setValue(PETTED, false));
    }

    public boolean isOccupied() {
        return occupied;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(PETTED);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return occupied;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        FairyHotelEffects.randomTick(level, pos, state.getValue(PETTED), random);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Replacing the hotel with another of its own states, as petting or the dawn update does,
        // schedules nothing new. This keeps one dawn-tick chain per hotel.
        if (occupied && !oldState.is(this) && level instanceof ServerLevel server) {
            scheduleDawnTick(server, pos, false);
        }
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Dawn counts as started for up to 100 ticks afterwards, not just on the exact tick.
        boolean dawn = FairyHotelRules.isJustAfterDawn(level.getOverworldClockTime(), DAWN_WINDOW_TICKS);
        if (dawn) {
            // The petting wears off with the new day.
            level.setBlockAndUpdate(pos, startDay(state.setValue(PETTED, false), level, pos));
        }
        // Rescheduled on every scheduled tick, dawn or not, or the chain would stop.
        scheduleDawnTick(level, pos, dawn);
    }

    /** What else the new day brings to this hotel's state; nothing for a plain hotel. */
    protected BlockState startDay(BlockState state, ServerLevel level, BlockPos pos) {
        return state;
    }

    /**
     * Ticks at dawn, and at least once within each window before it: sleeping moves the clock to the
     * morning but not the game time, so the next tick still lands inside that morning's window. Once
     * the day has started, the next tick lands past the window.
     */
    private void scheduleDawnTick(ServerLevel level, BlockPos pos, boolean dayStarted) {
        // Before dawn each wait is at most 99 ticks, shorter than the 100-tick window, so no
        // window can be skipped. Once the day starts, waiting 100 lands past the window, so the
        // day is not started twice.
        int most = dayStarted ? DAWN_WINDOW_TICKS : DAWN_WINDOW_TICKS - 1;
        level.scheduleTick(pos, this, Math.min(FairyHotelRules.ticksUntilDawn(level.getOverworldClockTime()), most));
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // Only an empty hotel takes a fairy, and it always becomes a plain occupied hotel, never a
        // chime one.
        if (!occupied && stack.is(ModItems.JARRED_FAIRY)) {
            // The fairy moves in; its jar is used up and the bottle handed back.
            level.setBlockAndUpdate(pos, ModBlocks.FAIRY_HOTEL.defaultBlockState());
            player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(Items.GLASS_BOTTLE)));
            if (player instanceof ServerPlayer serverPlayer) ModCriteria.FAIRY_MOVED_IN.trigger(serverPlayer);
            return InteractionResult.SUCCESS;
        }
        // Petting an already petted hotel falls through to the default handling.
        if (occupied && stack.is(Items.BRUSH) && !state.getValue(PETTED)) {
            level.setBlockAndUpdate(pos, state.setValue(PETTED, true));
            return InteractionResult.SUCCESS;
        }
        return super.useItemOn(stack, state, level, pos, player, hand, hit);
    }
}
