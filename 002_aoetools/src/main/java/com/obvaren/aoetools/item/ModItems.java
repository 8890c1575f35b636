/*
 * Defines six tools, an iron, diamond and netherite variant each of a pickaxe-style hammer and a
 * shovel, with AOE sizes 3, 5 and 9. Each is registered in a static initializer when the class
 * first loads. initialize then adds all six to the tools creative tab. The AOE size component
 * attached here is what the break handler and the client tooltip read back, so changing a size
 * value changes the mined area and the tooltip together.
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
     * pickaxe() makes the item count as a pickaxe, which the break handler checks by tag, and
     * takes the material plus attack damage and attack speed values.
     */
    public static final Item HAMMER =
            register(
                    ModItemIds.HAMMER,
                    Item::new,
                    new Item.Properties()
                            .pickaxe(ToolMaterial.IRON, 1.0F, -2.8F)
                            .component(ModComponents.AOE_SIZE, 3));

    public static final Item HAMMER_5X5 =
            register(
                    ModItemIds.HAMMER_5X5,
                    Item::new,
                    new Item.Properties()
                            .pickaxe(ToolMaterial.DIAMOND, 1.0F, -2.8F)
                            .component(ModComponents.AOE_SIZE, 5));

    /**
     * fireResistant keeps the netherite-tier variants from burning when dropped into fire or lava.
     */
    public static final Item HAMMER_9X9 =
            register(
                    ModItemIds.HAMMER_9X9,
                    Item::new,
                    new Item.Properties()
                            .pickaxe(ToolMaterial.NETHERITE, 1.0F, -2.8F)
                            .fireResistant()
                            .component(ModComponents.AOE_SIZE, 9));

    /**
     * shovel() makes the item count as a shovel, so the handler uses the shovel-mineable tag for
     * it.
     */
    public static final Item SHOVEL =
            register(
                    ModItemIds.SHOVEL,
                    Item::new,
                    new Item.Properties()
                            .shovel(ToolMaterial.IRON, 1.5F, -3.0F)
                            .component(ModComponents.AOE_SIZE, 3));

    public static final Item SHOVEL_5X5 =
            register(
                    ModItemIds.SHOVEL_5X5,
                    Item::new,
                    new Item.Properties()
                            .shovel(ToolMaterial.DIAMOND, 1.5F, -3.0F)
                            .component(ModComponents.AOE_SIZE, 5));

    public static final Item SHOVEL_9X9 =
            register(
                    ModItemIds.SHOVEL_9X9,
                    Item::new,
                    new Item.Properties()
                            .shovel(ToolMaterial.NETHERITE, 1.5F, -3.0F)
                            .fireResistant()
                            .component(ModComponents.AOE_SIZE, 9));

    private ModItems() {
    }

    /**
     * The key is set on the properties before the factory builds the item, so the item is made
     * with its id, and the same key then registers it, keeping the two in step.
     */
    public static Item register(
            ResourceKey<Item> itemKey, Function<Item.Properties, Item> itemFactory, Item.Properties settings) {
        Item item = itemFactory.apply(settings.setId(itemKey));
        return Registry.register(BuiltInRegistries.ITEM, itemKey, item);
    }

    /**
     * Any access to this class has already run the static registrations; this adds the tab entries
     * in declared order and must be called once, since each call registers another listener.
     */
    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .register(
                        output -> {
                            output.accept(HAMMER);
                            output.accept(HAMMER_5X5);
                            output.accept(HAMMER_9X9);
                            output.accept(SHOVEL);
                            output.accept(SHOVEL_5X5);
                            output.accept(SHOVEL_9X9);
                        });
        HammerMod.LOGGER.info("Registered items for {}", HammerMod.MOD_ID);
    }
}
