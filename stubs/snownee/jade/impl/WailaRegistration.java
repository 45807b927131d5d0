// Stand-in for Jade: the common and client registration, and the tooltip request.
package snownee.jade.impl;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import snownee.jade.api.*;
import snownee.jade.api.config.IPluginConfig;

public final class WailaRegistration implements IWailaCommonRegistration, IWailaClientRegistration {
	private final List<Map.Entry<IServerDataProvider<BlockAccessor>, Class<?>>> data = new ArrayList<>();
	private final List<Map.Entry<IBlockComponentProvider, Class<?>>> components = new ArrayList<>();

	public void load(IWailaPlugin plugin) { plugin.register(this); plugin.registerClient(this); }
	@Override public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<?> block) { data.add(Map.entry(provider, block)); }
	@Override public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> block) { components.add(Map.entry(provider, block)); }

	public List<Component> tooltip(Level level, Player player, BlockPos pos) {
		BlockAccessor accessor = new BlockAccessor(level, player, pos, new CompoundTag());
		for (var e : data)
			if (e.getValue().isInstance(accessor.getBlock()) && e.getKey().shouldRequestData(accessor))
				e.getKey().appendServerData(accessor.getServerData(), accessor);
		List<Component> lines = new ArrayList<>();
		for (var e : components)
			if (e.getValue().isInstance(accessor.getBlock())) e.getKey().appendTooltip(lines::add, accessor, new IPluginConfig() {});
		return lines;
	}
}
