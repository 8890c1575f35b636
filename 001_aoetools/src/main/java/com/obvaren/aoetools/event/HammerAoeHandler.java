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
 * After a valid target is broken with a hammer or shovel, remove the surrounding
 * area in a plane facing the player, respecting the tool's tier and the tool
 * type matching the block.
 */
public final class HammerAoeHandler {

	/**
	 * Set while the sweep is running. destroyBlock fires the AFTER break event again for each
	 * extra block, and this flag stops those nested calls from starting another sweep.
	 */
	private static final ThreadLocal<Boolean> IS_AOE_MINING = ThreadLocal.withInitial(() -> false);

	private HammerAoeHandler() {}

	public static void register() {
		PlayerBlockBreakEvents.AFTER.register(HammerAoeHandler::afterBlockBreak);
	}

	private static void afterBlockBreak(
		Level level,
		Player player,
		BlockPos origin,
		BlockState brokenState,
		BlockEntity blockEntity
	) {
		// Client-side calls and re-entrant calls from our own destroyBlock are ignored.
		if (level.isClientSide() || IS_AOE_MINING.get()) {
			return;
		}

		if (!(player instanceof ServerPlayer serverPlayer)) {
			return;
		}

		// Shift-mining disables AoE.
		if (player.isShiftKeyDown()) {
			return;
		}

		ItemStack stack = player.getMainHandItem();
		Integer aoeSize = stack.get(ModComponents.AOE_SIZE);
		// Items without the component, or with a size below 3, mine one block only.
		if (aoeSize == null || aoeSize < 3) {
			return;
		}

		TagKey<Block> mineableTag = resolveMineableTag(stack, brokenState);
		if (mineableTag == null) {
			return;
		}

		// Cleared in finally so an exception mid-sweep cannot leave AoE disabled on this thread.
		IS_AOE_MINING.set(true);
		try {
			breakAround(serverPlayer, origin, stack, aoeSize, mineableTag);
		} finally {
			IS_AOE_MINING.set(false);
		}
	}

	/**
	 * Maps broken block tool requirement to the tag used for AoE validation.
	 */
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
		TagKey<Block> mineableTag
	) {
		// The nearest direction to the player's look picks the plane: looking at a wall gives a
		// vertical plane, looking down gives a horizontal one.
		Direction face = Direction.orderedByNearest(player)[0];
		Direction.Axis depthAxis = face.getAxis();
		// For odd sizes the range is symmetric: 5 -> -2..2. For even sizes the extra cell goes to
		// the negative side: 18 -> -9..8, still 18 cells.
		int half = aoeSize / 2;
		int uMin = -half;
		int uMax = aoeSize - half - 1;

		// 3x3 and floor/ceiling planes: centered on the origin.
		// Larger wall planes: one row below the origin, the rest extends upward.
		boolean offsetFromBottom = aoeSize >= 5 && depthAxis != Direction.Axis.Y;
		int vMin = offsetFromBottom ? -1 : uMin;
		// Still aoeSize rows: 5 -> -1..3, 18 -> -1..16.
		int vMax = offsetFromBottom ? aoeSize - 2 : uMax;

		for (int u = uMin; u <= uMax; u++) {
			for (int v = vMin; v <= vMax; v++) {
				if (u == 0 && v == 0) {
					continue; // already broken by the normal dig
				}
				// The tool can break partway through the sweep; once the stack is empty, stop.
				if (stack.isEmpty()) {
					return;
				}
				BlockPos target = offsetOnPlane(origin, depthAxis, u, v);
				tryBreak(player, target, stack, mineableTag);
			}
		}
	}

	/**
	 * Maps the in-plane coordinates (u, v) onto the two axes other than the depth axis. On walls,
	 * v is always the vertical Y.
	 */
	private static BlockPos offsetOnPlane(BlockPos origin, Direction.Axis depthAxis, int u, int v) {
		return switch (depthAxis) {
			case X -> origin.offset(0, v, u);
			case Y -> origin.offset(u, 0, v);
			case Z -> origin.offset(u, v, 0);
		};
	}

	/**
	 * Skips air, unbreakable, wrong-tool and wrong-tier blocks. Anything else is broken as a
	 * normal player dig.
	 */
	private static void tryBreak(ServerPlayer player, BlockPos pos, ItemStack stack, TagKey<Block> mineableTag) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		if (state.isAir()) {
			return;
		}

		// Negative hardness — indestructible (e.g. bedrock).
		if (state.getDestroySpeed(level, pos) < 0) {
			return;
		}

		if (!state.is(mineableTag)) {
			return;
		}

		// Wrong tier — vanilla progression (e.g. iron hammer cannot break obsidian).
		if (state.requiresCorrectToolForDrops() && !stack.isCorrectToolForDrops(state)) {
			return;
		}

		player.gameMode.destroyBlock(pos);
	}
}
