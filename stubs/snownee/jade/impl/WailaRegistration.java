// Stand-in for Jade: the common and client registration, and the tooltip request.
package snownee.jade.impl;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import snownee.jade.api.*;
import snownee.jade.api.config.*;

public final class WailaRegistration implements IWailaCommonRegistration, IWailaClientRegistration {
	private final List<Map.Entry<IServerDataProvider<BlockAccessor>, Class<?>>> data = new ArrayList<>();
	private final List<Map.Entry<IBlockComponentProvider, Class<?>>> components = new ArrayList<>();
	public void load(IWailaPlugin plugin) { plugin.register(this); plugin.registerClient(this); }
	public void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<?> block) { data.add(Map.entry(provider, block)); }
	public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> block) { components.add(Map.entry(provider, block)); }
	public List<Component> tooltip(Level level, Player player, BlockPos pos) {
		// This fills server data in the same call on a fresh tag, while Jade fills it on the
		// server.
		var accessor = new BlockAccessor(level, pos, new CompoundTag());
		for (var e : data)
			if (e.getValue().isInstance(accessor.getBlock()) && e.getKey().shouldRequestData(accessor))
				e.getKey().appendServerData(accessor.getServerData(), accessor);
		List<Component> lines = new ArrayList<>();
		for (var e : components)
			if (e.getValue().isInstance(accessor.getBlock())) e.getKey().appendTooltip(lines::add, accessor, new IPluginConfig() {});
		return lines;
	}
}
