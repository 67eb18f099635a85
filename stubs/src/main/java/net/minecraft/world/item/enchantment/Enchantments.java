package net.minecraft.world.item.enchantment;

// Stand-in for Minecraft's enchantments.
public enum Enchantments {
	FROST_WALKER
}
