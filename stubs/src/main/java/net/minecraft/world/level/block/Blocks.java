package net.minecraft.world.level.block;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's blocks, each its own block state, known by its id minecraft:name.
public enum Blocks {
	AIR, STONE, ICE, PACKED_ICE, BLUE_ICE, FROSTED_ICE, SLIME_BLOCK;

	public String id() {
		return "minecraft:" + name().toLowerCase();
	}

	public Blocks getBlock() {
		return this;
	}

	/** Reads the tag from data/NAMESPACE/tags/blocks/PATH.json; a tag without a file is empty. */
	public boolean is(ResourceLocation tag) {
		try (InputStream in = Blocks.class.getClassLoader().getResourceAsStream("data/" + tag.id().replace(":", "/tags/blocks/") + ".json")) {
			return in != null && JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").contains(new JsonPrimitive(id()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
