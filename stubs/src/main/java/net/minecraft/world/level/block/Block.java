package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's Block: one state, with its hardness and whether it needs the right tool. */
public class Block {

	/**
	 * Only one state per block.
	 */
	private final BlockState defaultState;

	public Block(float destroySpeed, boolean requiresCorrectToolForDrops) {
		this.defaultState = new BlockState(this, destroySpeed, requiresCorrectToolForDrops);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}
}
