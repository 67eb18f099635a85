package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Blocks;

// Stand-in for Minecraft's level: its side, the blocks placed in it (air elsewhere) and its own game rules.
public class Level implements LevelAccessor {
	private final Map<BlockPos, Blocks> blocks = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public void setBlock(BlockPos pos, Blocks block) {
		blocks.put(pos, block);
	}

	public Blocks getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR);
	}

	/**
	 * Returns the level itself, whereas the game's level returns separate level data.
	 */
	public Level getLevelData() {
		return this;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public Level registryAccess() {
		return this;
	}

	public Registries registryOrThrow(Registries registry) {
		return registry;
	}
}
