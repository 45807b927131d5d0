/*
 * Creates and registers the fairy entity type when the class initializes, so BEAN_FAIRY already
 * holds the registered type once any member is touched. The type is an ambient mob, 0.4 wide and
 * 0.5 tall, built by the BeanFairy constructor.
 */
package com.renlatia.entity;

import com.renlatia.util.ModIdsUtil;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class ModEntities {
    /**
     * The same key is given to both build and register, so the type's own id matches its registry
     * entry.
     */
    private static final ResourceKey<EntityType<?>> BEAN_FAIRY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ModIdsUtil.id("bean_fairy"));

    /**
     * This runs at class load, so the class must first load while the entity registry still
     * accepts new entries.
     */
    public static final EntityType<BeanFairy> BEAN_FAIRY = Registry.register(BuiltInRegistries.ENTITY_TYPE, BEAN_FAIRY_KEY,
            EntityType.Builder.of(BeanFairy::new, MobCategory.AMBIENT).sized(0.4F, 0.5F).build(BEAN_FAIRY_KEY));

    private ModEntities() {
    }

    /** Empty on purpose: calling it loads the class, which registers the entity type above. */
    public static void register() {
    }
}
