/*
 * Defines the Fairy Speed mob effect with one movement speed modifier keyed by the effect's id.
 */
package com.renlatia.hotel;

import com.renlatia.util.ModIdsUtil;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

// Fairy Speed: a beneficial effect that raises movement speed
public class FairySpeedEffect extends MobEffect {
    public static final double SPEED_BONUS = 0.1;

    private static final int COLOR = 0x8FD67A;

    public FairySpeedEffect() {
        super(MobEffectCategory.BENEFICIAL, COLOR);
        // ADD_MULTIPLIED_TOTAL scales the final speed by 1 + SPEED_BONUS, so a speed of 0.1
        // becomes 0.11 at level I.
        addAttributeModifier(
                Attributes.MOVEMENT_SPEED,
                ModIdsUtil.id("effect.fairy_speed"),
                SPEED_BONUS,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        );
    }
}
