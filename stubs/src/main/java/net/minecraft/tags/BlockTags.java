package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's block tags: a tag is its id.
public class BlockTags {
	public static ResourceLocation create(ResourceLocation id) {
		return id;
	}
}
