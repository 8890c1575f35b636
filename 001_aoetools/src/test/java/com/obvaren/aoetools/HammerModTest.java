/*
 * Drives the mod end to end: Loader.load reads fabric.mod.json once for the class and runs its
 * entrypoints, and one AFTER listener appends every broken position to the shared BROKEN list.
 * Each test fills a fresh Level with a single block, gives a ServerPlayer a tool and look angles,
 * and calls dig, which clears BROKEN, breaks ORIGIN and returns a copy of what broke. Expected
 * planes are built with box and compared by assertBroken, which checks both the set of positions
 * and that none broke twice. Registries, events and BROKEN are static, so every test shares them.
 */
package com.obvaren.aoetools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.obvaren.aoetools.client.HammerModClient;
import com.obvaren.aoetools.client.HammerModDataGenerator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod as the stand-in host joins it: loaded through fabric.mod.json, then driven by a player's digs. Yaw 180 looks
 * north, yaw -90 east, pitch 90 down.
 */
class HammerModTest {

	/**
	 * The block every dig breaks first; the expected boxes in the sweep tests are laid out around
	 * it.
	 */
	private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
	/**
	 * Filled in break order by the AFTER listener; kept as a list rather than a set so a block
	 * broken twice shows up as a repeat.
	 */
	private static final List<BlockPos> BROKEN = new ArrayList<>();
	/**
	 * Each mod id with its entrypoint instances, in the order Loader.load created and called them.
	 */
	private static Map<String, List<Object>> mods;

	@BeforeAll
	static void load() {
		mods = Loader.load();
		// Registered after load, so Event calls it after any AFTER listeners the entrypoints
		// added; it records every destroyBlock, both the dug block and the swept ones.
		PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) -> BROKEN.add(pos));
	}

	@Test
	void loadingCallsEveryEntrypointAndRegistersTheComponent() {
		// Loader runs every main entrypoint, then every client one, then fabric-datagen, so this
		// order comes from the loader and not from the order of kinds in fabric.mod.json.
		assertEquals(List.of(HammerMod.class, HammerModClient.class, HammerModDataGenerator.class),
			mods.get(HammerMod.MOD_ID).stream().map(Object::getClass).toList());
		// Null here would mean the aoe_size component type was never registered under the mod's
		// namespace.
		assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(HammerMod.id("aoe_size")));
	}

	@Test
	void toolsTabListsTheTwelveToolsByName() {
		List<String> names = new ArrayList<>();
		// Invoking the tab's event with a collecting Output gathers what the mod adds, in order;
		// names come from the en_us file that Language.load read, and a missing key would appear
		// as the key itself.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).invoker()
			.modifyOutput(item -> names.add(Component.translatable(item.getDescriptionId()).getString()));
		assertEquals(List.of("Hammer", "Hammer 5x5", "Hammer 9x9", "Hammer 18x18", "Hammer 32x32", "Hammer 64x64",
			"Shovel", "Shovel 5x5", "Shovel 9x9", "Shovel 18x18", "Shovel 32x32", "Shovel 64x64"), names);
	}

	@Test
	void obsidianNeedsADiamondTierTool() {
		// The plain hammer breaks only the dug block, while hammer_5x5 breaks all 5x5 = 25, so the
		// sweep over obsidian depends on the tool's tier; destroyBlock removes the dug block
		// regardless.
		assertEquals(1, dig(player(world(Blocks.OBSIDIAN, false), tool("hammer"), 180, 0)).size());
		assertEquals(25, dig(player(world(Blocks.OBSIDIAN, false), tool("hammer_5x5"), 180, 0)).size());
	}

	@Test
	void ironHammerLastsItsMaterialsDurabilityAndTheSweepStopsWhenItBreaks() {
		ItemStack hammer = tool("hammer");
		ServerPlayer player = player(world(Blocks.STONE, false), hammer, 180, 0);
		BROKEN.clear();
		// 3x3 sweeps side by side on one wall: 27 whole ones, then the tool breaks within the 28th.
		for (int i = 0; !hammer.isEmpty(); i++) {
			// Centres 3 apart tile the 3x3 planes without overlap: i = 8 digs (-6, -6, 0). 27
			// whole sweeps make 243 breaks and seven more reach 250; each break wears the stack by
			// one, so the count equals the durability, and the loop ends once hurtAndBreak empties
			// the stack.
			player.gameMode.destroyBlock(new BlockPos(3 * (i % 7) - 9, 3 * (i / 7) - 9, 0));
		}
		assertEquals(250, BROKEN.size());
	}

	@Test
	void hammerOnAWallBreaksOneRowBelowAndTheRestAboveEachBlockOnce() {
		// Facing north, the 5x5 plane spans x -2..2 and y -1..3 at z 0: one row under the dug
		// block and three over it, 25 blocks.
		assertBroken(box(-2, 2, -1, 3, 0, 0), dig(player(world(Blocks.STONE, false), tool("hammer_5x5"), 180, 0)));
	}

	@Test
	void tooltipAddsTheSizeOnlyToStacksWithAoeSize() {
		List<Component> lines = tooltip(tool("hammer_5x5"));
		assertEquals(List.of("Area: 5x5"), lines.stream().map(Component::getString).toList());
		// withStyle stores the ChatFormatting itself, so the line's style compares directly to
		// GRAY.
		assertEquals(ChatFormatting.GRAY, lines.get(0).getStyle());
		// The plain pickaxe has no aoe_size, so no line is added.
		assertEquals(List.of(), tooltip(plainPickaxe()));
	}

	// The rules the sweep rests on.

	@Test
	void planeFollowsTheLookAndEvenSizesGetTheExtraCellOnTheNegativeSide() {
		// Yaw -90 looks east, so the wall lies in the y-z plane at x 0; pitch 90 looks down,
		// giving a floor at y 0. The 18x18 floor spans -9..8: nine cells on the negative side,
		// eight on the positive, plus the dug one.
		assertBroken(box(0, 0, -1, 3, -2, 2), dig(player(world(Blocks.STONE, false), tool("hammer_5x5"), -90, 0)));
		assertBroken(box(-2, 2, 0, 0, -2, 2), dig(player(world(Blocks.DIRT, false), tool("shovel_5x5"), 0, 90)));
		assertBroken(box(-9, 8, 0, 0, -9, 8), dig(player(world(Blocks.STONE, false), tool("hammer_18x18"), 0, 90)));
	}

	@Test
	void sweepSkipsAirUnbreakableAndOtherToolBlocks() {
		Level level = world(Blocks.STONE, false);
		// Row y -1 of the 3x3 wall holds air, bedrock and dirt; the expected box keeps only rows 0
		// and 1, six blocks, so none of these three is broken or reported.
		level.setBlock(new BlockPos(-1, -1, 0), Blocks.AIR.defaultBlockState());
		level.setBlock(new BlockPos(0, -1, 0), Blocks.BEDROCK.defaultBlockState());
		level.setBlock(new BlockPos(1, -1, 0), Blocks.DIRT.defaultBlockState());
		assertBroken(box(-1, 1, 0, 1, 0, 0), dig(player(level, tool("hammer"), 180, 0)));
		// Bedrock is still in place, not merely absent from the list.
		assertEquals(Blocks.BEDROCK.defaultBlockState(), level.getBlockState(new BlockPos(0, -1, 0)));
	}

	@Test
	void oneBlockOnlyWhenSneakingOnTheClientWithoutAoeSizeOrOnTheOtherToolsBlocks() {
		ServerPlayer sneaking = player(world(Blocks.STONE, false), tool("hammer_5x5"), 180, 0);
		// Sneaking keeps the sweep off.
		sneaking.shiftKeyDown = true;
		assertEquals(List.of(ORIGIN), dig(sneaking));
		// A client-side world gives just the dug block.
		assertEquals(List.of(ORIGIN), dig(player(world(Blocks.STONE, true), tool("hammer_5x5"), 180, 0)));
		// A pickaxe without aoe_size.
		assertEquals(List.of(ORIGIN), dig(player(world(Blocks.STONE, false), plainPickaxe(), 180, 0)));
		Level dirtAroundStone = world(Blocks.DIRT, false);
		dirtAroundStone.setBlock(ORIGIN, Blocks.STONE.defaultBlockState());
		// Stone dug with a shovel: the dirt around it is the shovel's block, yet no sweep runs
		// because the dug block is not.
		assertEquals(List.of(ORIGIN), dig(player(dirtAroundStone, tool("shovel_5x5"), 180, 0)));
	}

	private static Level world(Block block, boolean clientSide) {
		// A 21-block cube, -10..10 on each axis, wide enough for the 18x18 floor (-9..8) and the
		// tiled walls (-10..10).
		Level level = new Level(clientSide);
		for (BlockPos pos : box(-10, 10, -10, 10, -10, 10)) {
			level.setBlock(pos, block.defaultBlockState());
		}
		return level;
	}

	private static ItemStack tool(String id) {
		return new ItemStack(BuiltInRegistries.ITEM.getValue(HammerMod.id(id)));
	}

	private static ItemStack plainPickaxe() {
		// A diamond-tier pickaxe with no aoe_size component, never registered in
		// BuiltInRegistries.ITEM.
		return new ItemStack(new Item(new Item.Properties().pickaxe(ToolMaterial.DIAMOND, 1.0F, -2.8F)
			.setId(ResourceKey.create(Registries.ITEM, HammerMod.id("plain_pickaxe")))));
	}

	private static ServerPlayer player(Level level, ItemStack stack, float yRot, float xRot) {
		ServerPlayer player = new ServerPlayer(level);
		player.mainHand = stack;
		player.yRot = yRot;
		player.xRot = xRot;
		return player;
	}

	private static List<BlockPos> dig(ServerPlayer player) {
		// Cleared first so the result holds only this dig's breaks; copied because the next dig
		// clears the shared list.
		BROKEN.clear();
		player.gameMode.destroyBlock(ORIGIN);
		return List.copyOf(BROKEN);
	}

	private static List<Component> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		// Context and flag go in as null; listeners append to the list passed in.
		ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, null, lines);
		return lines;
	}

	private static Set<BlockPos> box(int x0, int x1, int y0, int y1, int z0, int z1) {
		Set<BlockPos> box = new HashSet<>();
		// Bounds are inclusive on every axis, so box(-2, 2, ...) spans five cells.
		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				for (int z = z0; z <= z1; z++) {
					box.add(new BlockPos(x, y, z));
				}
			}
		}
		return box;
	}

	/** Every block of the plane, each broken once. */
	private static void assertBroken(Set<BlockPos> expected, List<BlockPos> broken) {
		// Equal sets prove which blocks broke; equal sizes then prove no position repeats in the
		// list.
		assertEquals(expected, new HashSet<>(broken));
		assertEquals(expected.size(), broken.size());
	}
}
