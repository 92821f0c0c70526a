// Stand-in for Minecraft.
package net.minecraft.resources;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record ResourceLocation(String namespace, String path) {
	public static final StreamCodec<RegistryFriendlyByteBuf, ResourceLocation> STREAM_CODEC = StreamCodec.of(
			(buf, id) -> buf.writeUtf(id.toString(), 32767), buf -> parse(buf.readUtf(32767)));
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}
	public static ResourceLocation parse(String id) {
		// An id with no colon throws here; Minecraft gives it the minecraft namespace.
		String[] parts = id.split(":", 2);
		return new ResourceLocation(parts[0], parts[1]);
	}
	public String toString() {
		return namespace + ":" + path;
	}
}
