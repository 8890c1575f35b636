package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/** Stand-in for Minecraft's Blocks: the few vanilla blocks used here, with vanilla hardness. */
public final class Blocks {

	public static final Block AIR = register("air", 0.0F, false);
	public static final Block STONE = register("stone", 1.5F, true);
	public static final Block DIRT = register("dirt", 0.5F, false);
	public static final Block OBSIDIAN = register("obsidian", 50.0F, true);
	public static final Block BEDROCK = register("bedrock", -1.0F, false);

	private Blocks() {
	}

	/** Calling this loads the class, which registers the blocks. */
	public static void bootstrap() {
	}

	private static Block register(String name, float destroySpeed, boolean requiresCorrectToolForDrops) {
		return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), new Block(destroySpeed, requiresCorrectToolForDrops));
	}
}
