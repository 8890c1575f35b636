package net.fabricmc.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Stand-in host's start: loads the mod, prints the Tools &amp; Utilities tab, then has a player break one block of a
 * small world with a tool. Arguments: tool id (default hammer), facing (default north), block (default stone).
 */
public final class Start {

	/** Wide enough for a 64x64 sweep in any direction: each plane spans at most -32..62 on its axes. */
	private static final int WORLD_MIN = -32;
	private static final int WORLD_MAX = 62;

	private Start() {
	}

	public static void main(String[] args) {
		String tool = args.length > 0 ? args[0] : "hammer";
		Direction facing = Direction.valueOf((args.length > 1 ? args[1] : "north").toUpperCase());
		String blockName = args.length > 2 ? args[2] : "stone";

		Map<String, List<Object>> mods = Loader.load();
		mods.forEach((id, entrypoints) -> System.out.println("Loaded " + id + ": " + entrypoints.stream().map(e -> e.getClass().getSimpleName()).toList()));
		String modId = mods.keySet().iterator().next();

		List<Item> tab = new ArrayList<>();
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).invoker().modifyOutput(tab::add);
		System.out.println("Tools & Utilities:");
		tab.forEach(item -> System.out.println("  " + Component.translatable(item.getDescriptionId()).getString()));

		Block block = BuiltInRegistries.BLOCK.getValue(Identifier.withDefaultNamespace(blockName));
		Level level = new Level(false);
		for (int x = WORLD_MIN; x <= WORLD_MAX; x++) {
			for (int y = WORLD_MIN; y <= WORLD_MAX; y++) {
				for (int z = WORLD_MIN; z <= WORLD_MAX; z++) {
					level.setBlock(new BlockPos(x, y, z), block.defaultBlockState());
				}
			}
		}

		ServerPlayer player = new ServerPlayer(level);
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(modId, tool)));
		player.mainHand = stack;
		player.yRot = (float) Math.toDegrees(Math.atan2(-facing.getStepX(), facing.getStepZ()));
		player.xRot = -90 * facing.getStepY();

		int[] broken = {0};
		PlayerBlockBreakEvents.AFTER.register((world, digger, pos, state, blockEntity) -> broken[0]++);
		player.gameMode.destroyBlock(new BlockPos(0, 0, 0));

		System.out.println("Broke " + broken[0] + " " + blockName + " with " + tool + " facing " + facing.name().toLowerCase());
		System.out.println("Wear: " + stack.getDamageValue() + "/" + stack.getMaxDamage() + (stack.isEmpty() ? " (broken)" : ""));
		List<Component> lines = new ArrayList<>(List.of(Component.translatable(stack.getItem().getDescriptionId())));
		ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, null, lines);
		System.out.println("Tooltip:");
		lines.forEach(line -> System.out.println("  " + line.getString() + (line.getStyle() == null ? "" : " (" + line.getStyle().name().toLowerCase() + ")")));
	}
}
