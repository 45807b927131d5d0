// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public final class ItemAbilities {
	public static final ItemAbility HOE_TILL = new ItemAbility("till");
}
