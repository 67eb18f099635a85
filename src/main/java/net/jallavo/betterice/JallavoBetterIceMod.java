/*
 * Marks the mod's main class for the loader under the mod id.
 */
package net.jallavo.betterice;

import net.neoforged.fml.common.Mod;

@Mod(JallavoBetterIceMod.MODID)
public class JallavoBetterIceMod {
	public static final String MODID = "jallavo_better_ice";
}
