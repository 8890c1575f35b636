package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's Registry: values registered and looked up by id. */
public class Registry<T> {

	private final Map<Identifier, T> byId = new HashMap<>();
	private final Map<T, Identifier> ids = new HashMap<>();

	public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		// A repeated id overwrites the old entry here; Minecraft's registry throws instead.
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public static <T> T register(Registry<? super T> registry, ResourceKey<T> key, T value) {
		return register(registry, key.location(), value);
	}

	public T getValue(Identifier id) {
		return byId.get(id);
	}

	public Identifier getKey(T value) {
		return ids.get(value);
	}
}
