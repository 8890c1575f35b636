/*
 * Server-side break hook that widens one block break into a square on the plane the player faces.
 * After a break, afterBlockBreak checks side, sneaking, the held stack's AOE size and which tool
 * tag fits the broken block. breakAround then walks the grid, offsetOnPlane maps each cell to
 * world coordinates, and tryBreak filters and breaks each block through the player's game mode. A
 * thread-local flag shared by these calls stops the nested breaks from starting AOE again.
 */
package com.obvaren.aoetools.event;

import com.obvaren.aoetools.component.ModComponents;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Server-side AOE mining for hammers (pickaxe tools) and shovels.
 *
 * <p>When a player breaks a block holding a tool tagged with {@link ModComponents#AOE_SIZE},
 * nearby blocks in the plane facing the player are broken too.</p>
 */
public final class HammerAoeHandler {

	// Suppress infinite recursion when breaking extra blocks via destroyBlock.
	private static final ThreadLocal<Boolean> IS_AOE_MINING = ThreadLocal.withInitial(() -> false);
	private HammerAoeHandler() {}

	public static void register() {
		PlayerBlockBreakEvents.AFTER.register(HammerAoeHandler::afterBlockBreak);
	}

	private static void afterBlockBreak(Level level, Player player, BlockPos origin, BlockState brokenState, BlockEntity blockEntity) {
		if (level.isClientSide() || IS_AOE_MINING.get()) {
			return;
		}
		if (!(player instanceof ServerPlayer serverPlayer)) {
			return;
		}
		// Sneaking players break only the single block.
		if (player.isShiftKeyDown()) {
			return;
		}

		ItemStack stack = player.getMainHandItem();
		Integer aoeSize = stack.get(ModComponents.AOE_SIZE);
		// A missing size or one below 3 returns here; sizes 1 and 2 would give radius 0 anyway.
		if (aoeSize == null || aoeSize < 3) {
			return;
		}

		// The pickaxe tag is checked first, so a stack and block in both tags use the pickaxe tag.
		TagKey<Block> mineableTag = resolveMineableTag(stack, brokenState);
		if (mineableTag == null) {
			return;
		}

		// destroyBlock fires the AFTER event again, and that nested call returns early while this
		// is true; finally clears it even if a break throws.
		IS_AOE_MINING.set(true);
		try {
			breakAround(serverPlayer, origin, stack, aoeSize, mineableTag);
		} finally {
			IS_AOE_MINING.set(false);
		}
	}

	private static TagKey<Block> resolveMineableTag(ItemStack stack, BlockState brokenState) {
		if (stack.is(ItemTags.PICKAXES) && brokenState.is(BlockTags.MINEABLE_WITH_PICKAXE)) {
			return BlockTags.MINEABLE_WITH_PICKAXE;
		}
		if (stack.is(ItemTags.SHOVELS) && brokenState.is(BlockTags.MINEABLE_WITH_SHOVEL)) {
			return BlockTags.MINEABLE_WITH_SHOVEL;
		}
		return null;
	}

	private static void breakAround(
			ServerPlayer player,
			BlockPos origin,
			ItemStack stack,
			int aoeSize,
			TagKey<Block> mineableTag) {
		// The nearest direction to the player's view sets the depth axis; the other two axes form
		// the plane.
		Direction face = Direction.orderedByNearest(player)[0];
		Direction.Axis depthAxis = face.getAxis();

		// Example: size 5 gives radius 2, so u runs from -2 to 2; an even size like 4 gives radius
		// 1, a 3x3.
		int radius = (aoeSize - 1) / 2;
		int uMin = -radius;
		int uMax = radius;
		// 5x5+ on walls (not the Y axis): start one row below the origin and extend upward
		boolean offsetFromBottom = aoeSize >= 5 && depthAxis != Direction.Axis.Y;
		// On a wall, size 5 gives v from -1 to 3, which is five rows with one below the origin;
		// size 9 gives -1 to 7.
		int vMin = offsetFromBottom ? -1 : -radius;
		int vMax = offsetFromBottom ? aoeSize - 2 : radius;

		for (int u = uMin; u <= uMax; u++) {
			for (int v = vMin; v <= vMax; v++) {
				// The origin is already broken by the player.
				if (u == 0 && v == 0) {
					continue;
				}
				BlockPos target = offsetOnPlane(origin, depthAxis, u, v);
				tryBreak(player, target, stack, mineableTag);
			}
		}
	}

	/**
	 * Facing X puts u on Z and v on Y, facing Z puts u on X and v on Y, and facing Y puts u on X
	 * and v on Z.
	 */
	private static BlockPos offsetOnPlane(BlockPos origin, Direction.Axis depthAxis, int u, int v) {
		return switch (depthAxis) {
			case Y -> origin.offset(u, 0, v);
			case X -> origin.offset(0, v, u);
			case Z -> origin.offset(u, v, 0);
		};
	}

	private static void tryBreak(ServerPlayer player, BlockPos pos, ItemStack stack, TagKey<Block> mineableTag) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		if (state.isAir()) {
			return;
		}
		// Unbreakable blocks report a negative destroy speed.
		if (state.getDestroySpeed(level, pos) < 0.0f) {
			return;
		}
		if (!state.is(mineableTag)) {
			return;
		}
		// Blocks that need the right tool for drops are skipped unless the stack is that tool.
		if (state.requiresCorrectToolForDrops() && !stack.isCorrectToolForDrops(state)) {
			return;
		}
		// Breaking through the game mode applies the player's usual break handling rather than
		// just removing the block.
		player.gameMode.destroyBlock(pos);
	}
}
