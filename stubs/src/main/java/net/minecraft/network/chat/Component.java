package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/** Stand-in for Minecraft's Component: a translated text with its arguments and a style. */
public final class Component {

	private final String key;
	private final Object[] args;
	private ChatFormatting style;

	private Component(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, args);
	}

	public Component withStyle(ChatFormatting style) {
		this.style = style;
		return this;
	}

	/**
	 * Null when no style was set; Minecraft returns an empty Style instead.
	 */
	public ChatFormatting getStyle() {
		return style;
	}

	public String getString() {
		return String.format(Language.get(key), args);
	}
}
