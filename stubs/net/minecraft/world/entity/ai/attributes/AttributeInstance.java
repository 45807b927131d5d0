// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

	public void setBaseValue(double value) { baseValue = value; }
	public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
	public boolean removeModifier(Identifier id) { return modifiers.remove(id) != null; }

	public double getValue() {
		double base = baseValue + sum(AttributeModifier.Operation.ADD_VALUE), value = base * (1 + sum(AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
		for (AttributeModifier m : modifiers.values()) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) value *= 1 + m.amount();
		return attribute.value().sanitizeValue(value);
	}
	private double sum(AttributeModifier.Operation op) {
		return modifiers.values().stream().filter(m -> m.operation() == op).mapToDouble(AttributeModifier::amount).sum();
	}
}
