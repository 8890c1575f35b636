/*
 * Mod entry point: on start it initializes the components, then the items and their creative-tab
 * entries, then hooks the area-breaking handler, and logs a ready message.
 */
package com.obvaren.aoetools;

import com.obvaren.aoetools.component.ModComponents;
import com.obvaren.aoetools.event.HammerAoeHandler;
import com.obvaren.aoetools.item.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HammerMod implements ModInitializer {

	public static final String MOD_ID = "hammer-mod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModComponents.initialize();
		ModItems.initialize();
		HammerAoeHandler.register();
		LOGGER.info("Hammer Mod ready — hammers & shovels (3x3 / 5x5 / 9x9 / 18x18 / 32x32 / 64x64)");
	}

	/**
	 * Puts a path under MOD_ID, so id("hammer") gives hammer-mod:hammer; every item key in
	 * ModItemIds is built this way.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
