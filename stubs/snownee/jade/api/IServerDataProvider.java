// Stand-in for Jade.
package snownee.jade.api;

import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public interface IServerDataProvider<T> {
	void appendServerData(CompoundTag data, T accessor);
	default boolean shouldRequestData(T accessor) { return true; }
	Identifier getUid();
}
