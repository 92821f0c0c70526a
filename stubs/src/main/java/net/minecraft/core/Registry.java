// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	/**
	 * A repeated id or value overwrites the entry here; Minecraft throws on duplicates.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}
	public T get(ResourceLocation id) {
		return byId.get(id);
	}
	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}
}
