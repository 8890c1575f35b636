/*
 * Holds the registry keys for twelve tools, six hammers and six shovels, all under this mod's
 * namespace in the item registry; ModItems registers each item against its key here.
 */
package com.obvaren.aoetools.item;

import com.obvaren.aoetools.HammerMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class ModItemIds {

	/**
	 * Reading any of these constants from ModItems initializes this class first, so each key
	 * exists before the item using it is built.
	 */
	public static final ResourceKey<Item> HAMMER = create("hammer");
	public static final ResourceKey<Item> HAMMER_5X5 = create("hammer_5x5");
	public static final ResourceKey<Item> HAMMER_9X9 = create("hammer_9x9");
	public static final ResourceKey<Item> HAMMER_18X18 = create("hammer_18x18");
	public static final ResourceKey<Item> HAMMER_32X32 = create("hammer_32x32");
	public static final ResourceKey<Item> HAMMER_64X64 = create("hammer_64x64");
	public static final ResourceKey<Item> SHOVEL = create("shovel");
	public static final ResourceKey<Item> SHOVEL_5X5 = create("shovel_5x5");
	public static final ResourceKey<Item> SHOVEL_9X9 = create("shovel_9x9");
	public static final ResourceKey<Item> SHOVEL_18X18 = create("shovel_18x18");
	public static final ResourceKey<Item> SHOVEL_32X32 = create("shovel_32x32");
	public static final ResourceKey<Item> SHOVEL_64X64 = create("shovel_64x64");

	private ModItemIds() {
	}

	/**
	 * Wraps HammerMod.id, so a name such as "shovel_5x5" becomes the key hammer-mod:shovel_5x5 in
	 * Registries.ITEM.
	 */
	public static ResourceKey<Item> create(String name) {
		return ResourceKey.create(Registries.ITEM, HammerMod.id(name));
	}
}
