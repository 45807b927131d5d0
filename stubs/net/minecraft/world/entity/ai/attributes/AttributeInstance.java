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
	public void removeModifier(Identifier id) { modifiers.remove(id); }

	public double getValue() {
		double value = baseValue;
		// Every modifier multiplies by 1 + amount whatever its operation, unlike Minecraft's
		// separate operation handling.
		for (AttributeModifier m : modifiers.values()) value *= 1 + m.amount();
		return attribute.value().sanitizeValue(value);
	}
}
