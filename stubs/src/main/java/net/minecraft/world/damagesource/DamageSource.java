package net.minecraft.world.damagesource;

// Stand-in for Minecraft's damage source: its damage type.
public record DamageSource(DamageTypes type) {
}
