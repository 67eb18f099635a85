package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantments;

// Stand-in for Minecraft's item stack: only the enchantments it carries, with their levels.
public record ItemStack(Map<Enchantments, Integer> enchantments) {
	public static final ItemStack EMPTY = new ItemStack(Map.of());
}
