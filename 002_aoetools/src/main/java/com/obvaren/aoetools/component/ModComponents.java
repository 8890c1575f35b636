/*
 * Registers the integer AOE size component once, when the class loads; the item definitions attach
 * it, and the break handler and tooltip read it.
 */
package com.obvaren.aoetools.component;

import com.obvaren.aoetools.HammerMod;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;

public final class ModComponents {
    /**
     * A plain int codec saves it, and a var-int codec syncs it so clients can show it.
     */
    public static final DataComponentType<Integer> AOE_SIZE =
            Registry.register(
                    BuiltInRegistries.DATA_COMPONENT_TYPE,
                    HammerMod.id("aoe_size"),
                    DataComponentType.<Integer>builder()
                            .persistent(Codec.INT)
                            .networkSynchronized(ByteBufCodecs.VAR_INT)
                            .build());

    private ModComponents() {
    }

    /**
     * The call loads the class; its body only logs.
     */
    public static void initialize() {
        HammerMod.LOGGER.info("Registered components for {}", HammerMod.MOD_ID);
    }
}
