package net.minecraft.util;

// Stand-in for Minecraft's math helpers.
public class Mth {
	/** A value from min to max, both included; min when min is not below max. */
	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}
}
