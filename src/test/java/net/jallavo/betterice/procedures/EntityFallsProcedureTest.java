/*
 * Lands a mob with 20 health on one block under the given game rules, then checks its health, last
 * damage type and effects. Landing only posts a fall event, so the mods must be loaded first.
 */
package net.jallavo.betterice.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntityFallsProcedureTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * Puts the block under the mob's feet. Rules are space-separated name=value pairs, and an
	 * unknown name throws.
	 */
	static LivingEntity mob(boolean clientSide, Blocks block, String rules) {
		Level level = new Level(clientSide);
		level.setBlock(new BlockPos(0, 64, 0), block);
		for (String rule : rules.split(" "))
			level.getGameRules().set(rule.split("=")[0], rule.split("=")[1]);
		return new LivingEntity(level, 0.5, 65, 0.5);
	}

	static LivingEntity landed(Blocks block, String rules) {
		LivingEntity mob = mob(false, block, rules);
		mob.causeFallDamage();
		return mob;
	}

	@Test
	void blueIceHurtsAndSlowsByTheRules() {
		LivingEntity mob = landed(Blocks.BLUE_ICE, "iceFallBlueChance=100 iceMinDamage=3 iceMaxDamage=3 iceMinSlownessTime=40 iceMaxSlownessTime=40");
		// With damage fixed at 3, health goes from 20 to 17.
		assertEquals(17, mob.getHealth());
		assertEquals(DamageTypes.FALL, mob.getLastDamageSource().type());
		// The slowness lasts 40 ticks at amplifier 1 and is neither ambient nor visible.
		assertEquals(List.of(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 1, false, false)), mob.getActiveEffects());
		// A minimum above the maximum still gives damage 6, so health is 20 - 6 = 14.
		assertEquals(14, landed(Blocks.BLUE_ICE, "iceFallBlueChance=100 iceMinDamage=6 iceMaxDamage=2").getHealth());
		assertEquals(20, landed(Blocks.BLUE_ICE, "iceFallBlueChance=0").getHealth());
	}

	@Test
	void eachBlockUsesItsOwnChanceRule() {
		String none = "iceFallBlueChance=0 iceFallPackedChance=0 iceFallIceChance=0 iceFallFrostedChance=0 iceFallOtherChance=0";
		// Only the landed block's own chance is 100, and a min of 6 meets the default max of 6, so
		// each block costs exactly 6 health.
		Map.of(Blocks.PACKED_ICE, "Packed", Blocks.ICE, "Ice", Blocks.FROSTED_ICE, "Frosted", Blocks.SLIME_BLOCK, "Other")
				.forEach((block, rule) -> assertEquals(14, landed(block, none + " iceMinDamage=6 iceFall" + rule + "Chance=100").getHealth(), rule));
		// Stone takes no damage even with every chance at 100.
		assertEquals(20, landed(Blocks.STONE, none.replace("=0", "=100")).getHealth());
	}

	@Test
	void frostWalkerProtectsWhileItsRuleIsOn() {
		LivingEntity mob = mob(false, Blocks.BLUE_ICE, "iceFallBlueChance=100 iceMinDamage=6");
		mob.setItemSlot(EquipmentSlot.FEET, new ItemStack(Map.of(Enchantments.FROST_WALKER, 2)));
		mob.causeFallDamage();
		// Frost walker boots block the damage while the rule keeps its default of true.
		assertEquals(20, mob.getHealth());
		mob.level().getGameRules().set("iceNoFallWithFrostWalker", "false");
		mob.causeFallDamage();
		assertEquals(14, mob.getHealth());
	}

	@Test
	void executeHurtsWithoutAnEventButSlowsOnlyOnTheServer() {
		// On a client-side level the direct call still deals 6 damage but adds no slowness, and
		// the call with a null entity leaves health showing a single hit.
		LivingEntity mob = mob(true, Blocks.BLUE_ICE, "iceFallBlueChance=100 iceMinDamage=6");
		EntityFallsProcedure.execute(mob.level(), 0.5, 65, 0.5, mob);
		EntityFallsProcedure.execute(mob.level(), 0.5, 65, 0.5, null);
		assertEquals(14, mob.getHealth());
		assertEquals(List.of(), mob.getActiveEffects());
	}
}
