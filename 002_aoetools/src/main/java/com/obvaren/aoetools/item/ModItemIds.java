/*
 * Registry keys for the six tools in the mod namespace; ModItems uses each key both to set the
 * item's id and to register it.
 */
package com.obvaren.aoetools.item;

import com.obvaren.aoetools.HammerMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class ModItemIds {
	public static final ResourceKey<Item> HAMMER = create("hammer");
	public static final ResourceKey<Item> HAMMER_5X5 = create("hammer_5x5");
	public static final ResourceKey<Item> HAMMER_9X9 = create("hammer_9x9");
	public static final ResourceKey<Item> SHOVEL = create("shovel");
	public static final ResourceKey<Item> SHOVEL_5X5 = create("shovel_5x5");
	public static final ResourceKey<Item> SHOVEL_9X9 = create("shovel_9x9");

	private ModItemIds() {
	}

	/**
	 * Builds an item-registry key under the mod namespace, so "hammer" becomes hammer-mod:hammer.
	 */
	public static ResourceKey<Item> create(String name) {
		return ResourceKey.create(Registries.ITEM, HammerMod.id(name));
	}
}
