package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's Item: built from properties that must already carry the item's id. */
public class Item {

	final Properties properties;
	private final String descriptionId;

	public Item(Properties properties) {
		this.properties = properties;
		this.descriptionId = "item." + properties.id.location().namespace() + "." + properties.id.location().path();
	}

	public String getDescriptionId() {
		return descriptionId;
	}

	public static class Properties {

		final Map<DataComponentType<?>, Object> components = new HashMap<>();
		TagKey<Block> mineable;
		TagKey<Block> incorrectForDrops;
		int durability;
		boolean fireResistant;
		private ResourceKey<Item> id;

		/**
		 * The damage and speed arguments are ignored here, whereas Minecraft's pickaxe and shovel
		 * set attack attributes from them.
		 */
		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_PICKAXE);
		}

		public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_SHOVEL);
		}

		private Properties tool(ToolMaterial material, TagKey<Block> mineable) {
			this.mineable = mineable;
			this.incorrectForDrops = material.incorrectBlocksForDrops();
			return durability(material.durability());
		}

		public Properties durability(int durability) {
			this.durability = durability;
			return this;
		}

		public Properties fireResistant() {
			this.fireResistant = true;
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
	}
}
