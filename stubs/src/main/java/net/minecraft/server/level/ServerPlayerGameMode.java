package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's ServerPlayerGameMode: a player's dig, as Fabric hooks it. */
public class ServerPlayerGameMode {

	private final ServerPlayer player;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	/** Removes the block, wears the held tool by one, then fires the AFTER break event. */
	public void destroyBlock(BlockPos pos) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		level.setBlock(pos, Blocks.AIR.defaultBlockState());
		// The tool always wears here; Minecraft spares tools in creative mode.
		player.getMainHandItem().hurtAndBreak(1);
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, null);
	}
}
