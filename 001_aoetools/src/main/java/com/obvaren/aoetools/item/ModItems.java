/*
 * Defines twelve tools, six pickaxe-style hammers and six shovels, each with an AOE_SIZE component
 * giving the side length of the area broken around a dug block, from 3 up to 64. Each static field
 * is built through register when the class is first initialized, so the first call to initialize
 * triggers all twelve registrations before its body runs.
 */
package com.obvaren.aoetools.item;

import com.obvaren.aoetools.HammerMod;
import com.obvaren.aoetools.component.ModComponents;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public final class ModItems {

	/**
	 * Base tier: iron material, AOE_SIZE 3; the two floats are pickaxe's attack damage and attack
	 * speed, the same for every hammer.
	 */
	public static final Item HAMMER = register(
		ModItemIds.HAMMER,
		Item::new,
		new Item.Properties()
			.pickaxe(ToolMaterial.IRON, 1.0F, -2.8F)
			.component(ModComponents.AOE_SIZE, 3)
	);

	public static final Item HAMMER_5X5 = register(
		ModItemIds.HAMMER_5X5,
		Item::new,
		new Item.Properties()
			.pickaxe(ToolMaterial.DIAMOND, 1.0F, -2.8F)
			.component(ModComponents.AOE_SIZE, 5)
	);

	/**
	 * From 9x9 up the material is netherite and the item resists fire; larger tiers also call
	 * durability, which overrides the material's default.
	 */
	public static final Item HAMMER_9X9 = register(
		ModItemIds.HAMMER_9X9,
		Item::new,
		new Item.Properties()
			.pickaxe(ToolMaterial.NETHERITE, 1.0F, -2.8F)
			.fireResistant()
			.component(ModComponents.AOE_SIZE, 9)
	);

	/**
	 * An even size has no centre cell: for 18 the handler's half is 9, so columns run from -9 to
	 * 8, one more on the negative side.
	 */
	public static final Item HAMMER_18X18 = register(
		ModItemIds.HAMMER_18X18,
		Item::new,
		new Item.Properties()
			.pickaxe(ToolMaterial.NETHERITE, 1.0F, -2.8F)
			.fireResistant()
			.durability(8000)
			.component(ModComponents.AOE_SIZE, 18)
	);

	public static final Item HAMMER_32X32 = register(
		ModItemIds.HAMMER_32X32,
		Item::new,
		new Item.Properties()
			.pickaxe(ToolMaterial.NETHERITE, 1.0F, -2.8F)
			.fireResistant()
			.durability(20000)
			.component(ModComponents.AOE_SIZE, 32)
	);

	public static final Item HAMMER_64X64 = register(
		ModItemIds.HAMMER_64X64,
		Item::new,
		new Item.Properties()
			.pickaxe(ToolMaterial.NETHERITE, 1.0F, -2.8F)
			.fireResistant()
			.durability(40000)
			.component(ModComponents.AOE_SIZE, 64)
	);

	/**
	 * Shovels mirror the hammer tiers size for size, passing 1.5 damage and -3.0 speed to shovel.
	 */
	public static final Item SHOVEL = register(
		ModItemIds.SHOVEL,
		Item::new,
		new Item.Properties()
			.shovel(ToolMaterial.IRON, 1.5F, -3.0F)
			.component(ModComponents.AOE_SIZE, 3)
	);

	public static final Item SHOVEL_5X5 = register(
		ModItemIds.SHOVEL_5X5,
		Item::new,
		new Item.Properties()
			.shovel(ToolMaterial.DIAMOND, 1.5F, -3.0F)
			.component(ModComponents.AOE_SIZE, 5)
	);

	public static final Item SHOVEL_9X9 = register(
		ModItemIds.SHOVEL_9X9,
		Item::new,
		new Item.Properties()
			.shovel(ToolMaterial.NETHERITE, 1.5F, -3.0F)
			.fireResistant()
			.component(ModComponents.AOE_SIZE, 9)
	);

	public static final Item SHOVEL_18X18 = register(
		ModItemIds.SHOVEL_18X18,
		Item::new,
		new Item.Properties()
			.shovel(ToolMaterial.NETHERITE, 1.5F, -3.0F)
			.fireResistant()
			.durability(8000)
			.component(ModComponents.AOE_SIZE, 18)
	);

	public static final Item SHOVEL_32X32 = register(
		ModItemIds.SHOVEL_32X32,
		Item::new,
		new Item.Properties()
			.shovel(ToolMaterial.NETHERITE, 1.5F, -3.0F)
			.fireResistant()
			.durability(20000)
			.component(ModComponents.AOE_SIZE, 32)
	);

	public static final Item SHOVEL_64X64 = register(
		ModItemIds.SHOVEL_64X64,
		Item::new,
		new Item.Properties()
			.shovel(ToolMaterial.NETHERITE, 1.5F, -3.0F)
			.fireResistant()
			.durability(40000)
			.component(ModComponents.AOE_SIZE, 64)
	);

	private ModItems() {
	}

	/**
	 * The Item constructor reads its id from the properties, so setId must run before the factory;
	 * the item is then registered under that same key, and the returned instance is what each
	 * static field keeps.
	 */
	public static Item register(ResourceKey<Item> itemKey, Function<Item.Properties, Item> itemFactory, Item.Properties settings) {
		Item item = itemFactory.apply(settings.setId(itemKey));
		return Registry.register(BuiltInRegistries.ITEM, itemKey, item);
	}

	public static void initialize() {
		// Adds a listener rather than items: the lambda runs whenever the tools tab's contents are
		// built, appending hammers then shovels in rising size.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(output -> {
			output.accept(HAMMER);
			output.accept(HAMMER_5X5);
			output.accept(HAMMER_9X9);
			output.accept(HAMMER_18X18);
			output.accept(HAMMER_32X32);
			output.accept(HAMMER_64X64);
			output.accept(SHOVEL);
			output.accept(SHOVEL_5X5);
			output.accept(SHOVEL_9X9);
			output.accept(SHOVEL_18X18);
			output.accept(SHOVEL_32X32);
			output.accept(SHOVEL_64X64);
		});

		HammerMod.LOGGER.info("Registered items for {}", HammerMod.MOD_ID);
	}
}
