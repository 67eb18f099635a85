package net.minecraft.world.damagesource;

// Stand-in for Minecraft's damage types.
public enum DamageTypes {
	FALL
}
