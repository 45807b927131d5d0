// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.gamerules;

public interface GameRuleTypeVisitor {
	void visitBoolean(GameRule<Boolean> rule);
	void visitInteger(GameRule<Integer> rule);
}
