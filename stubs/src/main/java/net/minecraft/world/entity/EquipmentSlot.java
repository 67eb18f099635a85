package net.minecraft.world.entity;

// Stand-in for Minecraft's equipment slots.
public enum EquipmentSlot {
	FEET
}
