package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.Loader;

/** Stand-in for Minecraft's Language: the en_us texts of the loaded mods; a missing key shows as itself. */
public final class Language {

	private static final Map<String, String> TEXTS = new HashMap<>();

	private Language() {
	}

	public static void load(String namespace) {
		Loader.resources("assets/" + namespace + "/lang/en_us.json")
			.forEach(json -> json.entrySet().forEach(entry -> TEXTS.put(entry.getKey(), entry.getValue().getAsString())));
	}

	public static String get(String key) {
		return TEXTS.getOrDefault(key, key);
	}
}
