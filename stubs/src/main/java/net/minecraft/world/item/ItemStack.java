package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's ItemStack: one item with its wear; a worn-out stack is empty. */
public final class ItemStack {

	private final Item item;
	private int count = 1;
	private int damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		// Reads only the item's default components; Minecraft stacks can also carry their own
		// overrides.
		return (T) item.properties.components.get(type);
	}

	public boolean is(TagKey<Item> tag) {
		return tag.contains(BuiltInRegistries.ITEM.getKey(item));
	}

	public boolean isEmpty() {
		return count <= 0;
	}

	/** The wrong-tier tag denies, then the tool's mineable tag allows. */
	public boolean isCorrectToolForDrops(BlockState state) {
		Item.Properties tool = item.properties;
		return tool.mineable != null && !state.is(tool.incorrectForDrops) && state.is(tool.mineable);
	}

	public void hurtAndBreak(int amount) {
		if (getMaxDamage() > 0) {
			damage += amount;
			if (damage >= getMaxDamage()) {
				count = 0;
			}
		}
	}

	public int getDamageValue() {
		return damage;
	}

	public int getMaxDamage() {
		return item.properties.durability;
	}
}
