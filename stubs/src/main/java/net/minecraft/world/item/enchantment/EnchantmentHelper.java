/*
 * Reads a stack's enchantment level from its map, zero if absent.
 */
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft's enchantment helper.
public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Enchantments enchantment, ItemStack stack) {
		return stack.enchantments().getOrDefault(enchantment, 0);
	}
}
