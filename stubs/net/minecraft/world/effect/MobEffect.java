// Stand-in for Minecraft 26.1.
package net.minecraft.world.effect;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
	private final Map<Holder<Attribute>, AttributeModifier> modifiers = new LinkedHashMap<>();

	/**
	 * Category and color are dropped here; Minecraft keeps both for its getters.
	 */
	protected MobEffect(MobEffectCategory category, int color) {}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) { modifiers.put(attribute, new AttributeModifier(id, amount, operation)); return this; }
	public void createModifiers(int amplifier, BiConsumer<Holder<Attribute>, AttributeModifier> output) {
		modifiers.forEach((a, m) -> output.accept(a, new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation())));
	}
}
