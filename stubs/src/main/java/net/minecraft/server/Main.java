/*
 * Unlike the game's server entry point, this starts no server. Its arguments are read in order as
 * name=value rules, as frost_walker for enchanted boots, or otherwise as the name of the block
 * under the mob.
 */
package net.minecraft.server;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

// Stand-in for the game's server: loads the mods, lands one mob on a block and prints what happened.
public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		Level level = new Level(false);
		LivingEntity mob = new LivingEntity(level, 0.5, 65, 0.5);
		for (String arg : args) {
			String[] rule = arg.split("=", 2);
			if (rule.length == 2)
				level.getGameRules().set(rule[0], rule[1]);
			else if (arg.equals("frost_walker"))
				mob.setItemSlot(EquipmentSlot.FEET, new ItemStack(Map.of(Enchantments.FROST_WALKER, 2)));
			else
				level.setBlock(new BlockPos(0, 64, 0), Blocks.valueOf(arg.toUpperCase()));
		}
		for (GameRules.Key<?> key : GameRules.keys())
			System.out.println(key.name() + " = " + level.getGameRules().get(key));
		float health = mob.getHealth();
		mob.causeFallDamage();
		DamageSource source = mob.getLastDamageSource();
		System.out.println("landed on " + level.getBlockState(new BlockPos(0, 64, 0)).id() + ": health " + health + " -> " + mob.getHealth() + ", damage type " + (source == null ? "none" : source.type().name().toLowerCase()));
		for (MobEffectInstance effect : mob.getActiveEffects())
			System.out.println(effect.effect().id + ", amplifier " + effect.amplifier() + ", duration " + effect.duration() + ", ambient " + effect.ambient() + ", visible " + effect.visible());
	}
}
