// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public record ItemAbility(String name) {}
