/*
 * Checks that loading the mods registers the twelve ice game rules with the listed defaults, and
 * that rule values belong to each level.
 */
package net.jallavo.betterice.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

class JallavoBetterIceModGameRulesTest {
	@Test
	void loaderRegistersTheTwelveRulesWithTheirDefaultsPerLevel() throws Exception {
		ModLoader.load();
		Level level = new Level(false);
		Map<String, Object> rules = new LinkedHashMap<>();
		for (GameRules.Key<?> key : GameRules.keys())
			rules.put(key.name(), level.getGameRules().get(key));
		// The map keeps the order of GameRules.keys(), which follows registration, so this string
		// also fixes the order of the rules.
		assertEquals("{iceMinDamage=2, iceMaxDamage=6, iceMinSlownessTime=20, iceMaxSlownessTime=300, iceFallOtherChance=40, iceFallBlueChance=60, iceFallPackedChance=40,"
				+ " iceFallIceChance=40, iceFallFrostedChance=40, iceNoFallWithFrostWalker=true, iceBreakDistance=3, iceBreakChance=100}", rules.toString());
		level.getGameRules().set("iceMinDamage", "5");
		assertEquals(5, level.getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINDAMAGE));
		// Each level owns its own values, so a fresh level still reads the default 2.
		assertEquals(2, new Level(false).getGameRules().getInt(JallavoBetterIceModGameRules.ICEMINDAMAGE));
	}
}
