// Stand-in for Jade.
package snownee.jade.api;

import net.minecraft.network.chat.Component;

public interface ITooltip {
	void add(Component line);
}
