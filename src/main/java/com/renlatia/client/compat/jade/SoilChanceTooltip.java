/*
 * Jade block tooltip that shows the boost chance the server sent for a block, as one translated
 * line with the number as its argument. Its id from getUid pairs it with the SOIL_CHANCE data.
 */
package com.renlatia.client.compat.jade;

import com.renlatia.compat.jade.JadeIds;
import com.renlatia.compat.jade.SoilChanceData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/** Boosted soil tooltip: the boost chance the server sent. */
public enum SoilChanceTooltip implements IBlockComponentProvider {
    INSTANCE;

    @Override
    public void appendTooltip(final ITooltip tooltip, final BlockAccessor accessor, final IPluginConfig config) {
        CompoundTag data = accessor.getServerData();
        // Nothing shows until the server has sent a chance.
        if (data.contains(SoilChanceData.CHANCE)) {
            // The key was checked just above, so the 0 default only matters if the stored value
            // cannot be read as an int.
            tooltip.add(Component.translatable("jade.renlatia.boost_chance", data.getIntOr(SoilChanceData.CHANCE, 0)));
        }
    }

    @Override
    public Identifier getUid() {
        return JadeIds.SOIL_CHANCE;
    }
}
