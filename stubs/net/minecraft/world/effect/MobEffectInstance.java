// Stand-in for Minecraft 26.1.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration, amplifier;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
	public Holder<MobEffect> getEffect() { return effect; }
	public int getAmplifier() { return amplifier; }
	public boolean update(MobEffectInstance other) {
		if (other.amplifier < amplifier || other.amplifier == amplifier && other.duration <= duration) return false;
		duration = other.duration;
		amplifier = other.amplifier;
		return true;
	}
	/**
	 * A duration of -1 ends at once here; Minecraft treats it as infinite.
	 */
	public boolean tick() { return --duration > 0; }
}
