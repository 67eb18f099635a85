package net.minecraft.world.effect;

// Stand-in for Minecraft's effects, with their ids.
public enum MobEffects {
	MOVEMENT_SLOWDOWN("minecraft:slowness");

	public final String id;

	MobEffects(String id) {
		this.id = id;
	}
}
