/*
 * Holds a block's fixed hardness and tool requirement; tag checks ask the tag for the block's
 * registry key.
 */
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Stand-in for Minecraft's BlockState. */
public final class BlockState {

	private final Block block;
	private final float destroySpeed;
	private final boolean requiresCorrectToolForDrops;

	public BlockState(Block block, float destroySpeed, boolean requiresCorrectToolForDrops) {
		this.block = block;
		this.destroySpeed = destroySpeed;
		this.requiresCorrectToolForDrops = requiresCorrectToolForDrops;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public float getDestroySpeed(Level level, BlockPos pos) {
		return destroySpeed;
	}

	public boolean requiresCorrectToolForDrops() {
		return requiresCorrectToolForDrops;
	}

	public boolean is(TagKey<Block> tag) {
		return tag.contains(BuiltInRegistries.BLOCK.getKey(block));
	}
}
