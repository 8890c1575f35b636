package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's item tags that the mod uses. */
public final class ItemTags {

	public static final TagKey<Item> PICKAXES = new TagKey<>("item", Identifier.withDefaultNamespace("pickaxes"));
	public static final TagKey<Item> SHOVELS = new TagKey<>("item", Identifier.withDefaultNamespace("shovels"));

	private ItemTags() {
	}
}
