// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.gamerules;

public interface GameRuleTypeVisitor {
	default void visitBoolean(GameRule<Boolean> rule) {}
	default void visitInteger(GameRule<Integer> rule) {}
}
