package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

// Stand-in for Minecraft's level accessor: what the procedure reads of a level.
public interface LevelAccessor {
	Level getLevelData();

	Blocks getBlockState(BlockPos pos);

	Level registryAccess();
}
