// Stand-in for Minecraft 26.1.
package net.minecraft.util.context;

import net.minecraft.resources.*;

public record ContextKey<T>(Identifier name) {}
