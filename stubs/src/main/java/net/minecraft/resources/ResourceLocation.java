package net.minecraft.resources;

// Stand-in for Minecraft's resource location, written namespace:path.
public record ResourceLocation(String id) {
}
