// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier supplier;
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		supplier = DefaultAttributes.getSupplier(type);
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.SCALE);
	}

	@Nullable public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, supplier::createInstance); }
	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
	public float getScale() { return (float) getAttributeValue(Attributes.SCALE); }

	public boolean addEffect(MobEffectInstance effect) {
		MobEffectInstance old = effects.putIfAbsent(effect.getEffect(), effect);
		if (old != null && !old.update(effect)) return false;
		applyModifiers(old != null ? old : effect, true);
		return true;
	}
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
	private void applyModifiers(MobEffectInstance effect, boolean add) {
		effect.getEffect().value().createModifiers(effect.getAmplifier(), (attribute, modifier) -> {
			if (add) getAttribute(attribute).addTransientModifier(modifier);
			else getAttribute(attribute).removeModifier(modifier.id());
		});
	}

	@Override
	public void tick() {
		super.tick();
		effects.values().removeIf(effect -> {
			if (effect.tick()) return false;
			applyModifiers(effect, false);
			return true;
		});
		serverAiStep();
		// Movement here applies no gravity, collision or block friction: the position just adds
		// the velocity, which then halves every tick.
		Vec3 m = getDeltaMovement();
		setPos(getX() + m.x, getY() + m.y, getZ() + m.z);
		setDeltaMovement(m.x * 0.5, m.y * 0.5, m.z * 0.5);
	}

	protected void serverAiStep() {}
}
