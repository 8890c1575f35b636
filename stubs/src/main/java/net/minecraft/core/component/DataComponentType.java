package net.minecraft.core.component;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's DataComponentType: a key for a value on an item. Nothing here saves or sends items, so the codecs are not kept. */
public final class DataComponentType<T> {

	public static <T> Builder<T> builder() {
		return new Builder<>();
	}

	public static final class Builder<T> {

		public Builder<T> persistent(Codec<T> codec) {
			return this;
		}

		public Builder<T> networkSynchronized(Object streamCodec) {
			return this;
		}

		public DataComponentType<T> build() {
			return new DataComponentType<>();
		}
	}
}
