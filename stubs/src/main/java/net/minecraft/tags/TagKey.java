package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.Loader;
import net.minecraft.resources.Identifier;

/**
 * Stand-in for Minecraft's TagKey. Its members are read from every
 * data/&lt;namespace&gt;/tags/&lt;folder&gt;/&lt;path&gt;.json on the classpath, merged as the game merges data packs.
 */
public record TagKey<T>(String folder, Identifier location) {

	private static final Map<TagKey<?>, Set<String>> MEMBERS = new HashMap<>();

	public boolean contains(Identifier id) {
		return MEMBERS.computeIfAbsent(this, TagKey::load).contains(String.valueOf(id));
	}

	private static Set<String> load(TagKey<?> tag) {
		Set<String> members = new HashSet<>();
		String file = "data/" + tag.location.namespace() + "/tags/" + tag.folder + "/" + tag.location.path() + ".json";
		// #tag entries are not expanded here, unlike the game.
		Loader.resources(file).forEach(json -> json.getAsJsonArray("values").forEach(value -> members.add(value.getAsString())));
		return members;
	}
}
