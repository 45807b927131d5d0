// Stand-in for Minecraft 26.1.
package net.minecraft.core.component;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import java.util.List;

public record BlockTransformer(List<BlockTransformData> transforms) {
	public boolean is(BlockTransformer other) { return equals(other); }

	public InteractionResult transformBlock(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		for (BlockTransformData data : transforms) {
			if (data.disallowedFaces.contains(context.getClickedFace()) || !data.predicate.test(level, pos)) continue;
			level.setBlockAndUpdate(pos, data.result.withPropertiesOf(level.getBlockState(pos)));
			if (data.sound != null) level.playSound(context.getPlayer(), pos, data.sound, SoundSource.BLOCKS, 1, 1);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	public record BlockTransformData(BlockPredicate predicate, Block result, SoundEvent sound, List<Direction> disallowedFaces) {
		public static Builder builder(BlockPredicate predicate, Block result) { return new Builder(predicate, result); }

		public static final class Builder {
			private final BlockPredicate predicate;
			private final Block result;
			private SoundEvent sound;
			private List<Direction> disallowedFaces = List.of();

			private Builder(BlockPredicate predicate, Block result) { this.predicate = predicate; this.result = result; }
			public Builder sound(SoundEvent sound) { this.sound = sound; return this; }
			public Builder disallowedFaces(List<Direction> faces) { disallowedFaces = faces; return this; }
			public BlockTransformData build() { return new BlockTransformData(predicate, result, sound, disallowedFaces); }
		}
	}
}
