package net.minecraft.core.registries;

// Stand-in for Minecraft's registries: each registry hands back the key it is asked for as its holder.
public enum Registries {
	DAMAGE_TYPE;

	public <T> T getHolderOrThrow(T key) {
		return key;
	}
}
