/*
 * Startup entry point that first touches the component and item classes so their static
 * registration runs, then hooks the block-break handler, and offers id() for building identifiers
 * in the mod's namespace.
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
        // Calling initialize() is what forces the class to load; the component registration
        // happens in its static field.
        ModComponents.initialize();
        ModItems.initialize();
        HammerAoeHandler.register();

        LOGGER.info("Hammer Mod ready — hammers & shovels (3x3 / 5x5 / 9x9)");
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
