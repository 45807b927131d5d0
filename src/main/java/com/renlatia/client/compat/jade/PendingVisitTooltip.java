/*
 * Jade block tooltip that reads a boolean from the data the server sent for the block and adds one
 * translated line when it is true. getUid pairs this client provider with the data stored under
 * the PENDING_VISIT id.
 */
package com.renlatia.client.compat.jade;

import com.renlatia.compat.jade.JadeIds;
import com.renlatia.compat.jade.PendingVisitData;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/** A line on a fairy crop that a fairy is coming to tonight. */
public enum PendingVisitTooltip implements IBlockComponentProvider {
    INSTANCE;

    @Override
    public void appendTooltip(final ITooltip tooltip, final BlockAccessor accessor, final IPluginConfig config) {
        // A missing key reads as false, so crops without a pending visit, or with no server data
        // yet, show no line.
        if (accessor.getServerData().getBooleanOr(PendingVisitData.COMING, false)) {
            tooltip.add(Component.translatable("jade.renlatia.fairy_coming"));
        }
    }

    @Override
    public Identifier getUid() {
        return JadeIds.PENDING_VISIT;
    }
}
