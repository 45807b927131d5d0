// Stand-in for Jade.
package snownee.jade.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;

public interface IServerDataProvider<T> {
	void appendServerData(CompoundTag data, T accessor);

	default boolean shouldRequestData(T accessor) { return true; }

	Identifier getUid();
}
