// Stand-in for Minecraft: text; translations come from lang/en_us.json files.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

import com.google.gson.*;
import net.minecraft.*;

public record Component(String text, boolean translatable) {
	private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
	public static Component literal(String text) {
		return new Component(text, false);
	}
	public static Component translatable(String key) {
		return new Component(key, true);
	}
	public static Component empty() {
		return literal("");
	}
	/**
	 * Gives this same object; Minecraft returns a new copy.
	 */
	public Component copy() {
		return this;
	}
	/**
	 * Formats are ignored here; Minecraft applies them to the style.
	 */
	public Component withStyle(ChatFormatting... formats) {
		return this;
	}
	public String getString() {
		for (String namespace : translatable ? text.split("\\.") : new String[0]) {
			JsonObject language = LANGUAGES.computeIfAbsent(namespace, Component::load);
			if (language.has(text)) {
				return language.get(text).getAsString();
			}
		}
		return text;
	}
	private static JsonObject load(String namespace) {
		InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
