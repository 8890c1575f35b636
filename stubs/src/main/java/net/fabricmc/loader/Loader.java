package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.world.level.block.Blocks;

/** Stand-in for Fabric Loader: finds each fabric.mod.json on the classpath, then creates and calls its entrypoints. */
public final class Loader {

	private Loader() {
	}

	/** Loads every mod on the classpath; returns each mod's id with the entrypoints created for it, in call order. */
	public static Map<String, List<Object>> load() {
		Blocks.bootstrap();
		List<JsonObject> mods = resources("fabric.mod.json");
		Map<String, List<Object>> loaded = new LinkedHashMap<>();
		for (JsonObject mod : mods) {
			String id = mod.get("id").getAsString();
			Language.load(id);
			loaded.put(id, new ArrayList<>());
		}
		// All main entrypoints run before any client one, and those before data generation.
		for (String kind : List.of("main", "client", "fabric-datagen")) {
			for (JsonObject mod : mods) {
				JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
				for (JsonElement name : names == null ? new JsonArray() : names) {
					Object entrypoint = create(name.getAsString());
					switch (kind) {
						case "main" -> ((ModInitializer) entrypoint).onInitialize();
						case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
						default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
					}
					loaded.get(mod.get("id").getAsString()).add(entrypoint);
				}
			}
		}
		return loaded;
	}

	private static Object create(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create entrypoint " + className, e);
		}
	}

	/** Every copy of a JSON file on the classpath, in classpath order. */
	public static List<JsonObject> resources(String path) {
		List<JsonObject> found = new ArrayList<>();
		try {
			for (URL url : Collections.list(Loader.class.getClassLoader().getResources(path))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					found.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}
}
