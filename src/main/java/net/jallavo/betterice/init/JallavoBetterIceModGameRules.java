/*
 * Declares the mod's tunable game rules and registers them with their defaults during common setup
 * on the mod event bus. Each static key stays null until registerGameRules runs. Code elsewhere,
 * such as the ice fall handler, passes these keys to the world's GameRules to read the current
 * per-world values, so it may only read them after setup.
 */
package net.jallavo.betterice.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class JallavoBetterIceModGameRules {
	/**
	 * Inclusive bounds for the extra damage dealt on an ice fall, with defaults of 2 and 6. If the
	 * minimum is not below the maximum, Mth.nextInt returns the minimum.
	 */
	public static GameRules.Key<GameRules.IntegerValue> ICEMINDAMAGE;
	public static GameRules.Key<GameRules.IntegerValue> ICEMAXDAMAGE;
	/**
	 * Inclusive bounds in ticks for the Slowness duration, with defaults of 20 and 300, which is
	 * one to fifteen seconds at 20 ticks per second.
	 */
	public static GameRules.Key<GameRules.IntegerValue> ICEMINSLOWNESSTIME;
	public static GameRules.Key<GameRules.IntegerValue> ICEMAXSLOWNESSTIME;
	/**
	 * Percent chances that a fall onto each block kind triggers the penalty. A value of 40 is a
	 * 0.4 probability, 0 never fires and 100 or more always fires.
	 */
	public static GameRules.Key<GameRules.IntegerValue> ICEFALLOTHERCHANCE;
	public static GameRules.Key<GameRules.IntegerValue> ICEFALLBLUECHANCE;
	public static GameRules.Key<GameRules.IntegerValue> ICEFALLPACKEDCHANCE;
	public static GameRules.Key<GameRules.IntegerValue> ICEFALLICECHANCE;
	public static GameRules.Key<GameRules.IntegerValue> ICEFALLFROSTEDCHANCE;
	/**
	 * When true, boots enchanted with Frost Walker exempt the wearer from the ice fall penalty.
	 */
	public static GameRules.Key<GameRules.BooleanValue> ICENOFALLWITHFROSTWALKER;
	public static GameRules.Key<GameRules.IntegerValue> ICEBREAKDISTANCE;
	public static GameRules.Key<GameRules.IntegerValue> ICEBREAKCHANCE;

	/**
	 * Runs once at common setup. GameRules.register adds each rule under the MOBS category and
	 * returns the key that later lookups use.
	 */
	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		ICEMINDAMAGE = GameRules.register("iceMinDamage", GameRules.Category.MOBS, GameRules.IntegerValue.create(2));
		ICEMAXDAMAGE = GameRules.register("iceMaxDamage", GameRules.Category.MOBS, GameRules.IntegerValue.create(6));
		ICEMINSLOWNESSTIME = GameRules.register("iceMinSlownessTime", GameRules.Category.MOBS, GameRules.IntegerValue.create(20));
		ICEMAXSLOWNESSTIME = GameRules.register("iceMaxSlownessTime", GameRules.Category.MOBS, GameRules.IntegerValue.create(300));
		ICEFALLOTHERCHANCE = GameRules.register("iceFallOtherChance", GameRules.Category.MOBS, GameRules.IntegerValue.create(40));
		ICEFALLBLUECHANCE = GameRules.register("iceFallBlueChance", GameRules.Category.MOBS, GameRules.IntegerValue.create(60));
		ICEFALLPACKEDCHANCE = GameRules.register("iceFallPackedChance", GameRules.Category.MOBS, GameRules.IntegerValue.create(40));
		ICEFALLICECHANCE = GameRules.register("iceFallIceChance", GameRules.Category.MOBS, GameRules.IntegerValue.create(40));
		ICEFALLFROSTEDCHANCE = GameRules.register("iceFallFrostedChance", GameRules.Category.MOBS, GameRules.IntegerValue.create(40));
		ICENOFALLWITHFROSTWALKER = GameRules.register("iceNoFallWithFrostWalker", GameRules.Category.MOBS, GameRules.BooleanValue.create(true));
		ICEBREAKDISTANCE = GameRules.register("iceBreakDistance", GameRules.Category.MOBS, GameRules.IntegerValue.create(3));
		ICEBREAKCHANCE = GameRules.register("iceBreakChance", GameRules.Category.MOBS, GameRules.IntegerValue.create(100));
	}
}
