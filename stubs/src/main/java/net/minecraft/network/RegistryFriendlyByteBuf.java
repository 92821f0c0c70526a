// Stand-in for Minecraft: a buffer of the values written, read back in order.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();
	public RegistryFriendlyByteBuf writeVarInt(int value) {
		values.add(value);
		return this;
	}
	public int readVarInt() {
		return (Integer) values.remove();
	}
	public RegistryFriendlyByteBuf writeBoolean(boolean value) {
		values.add(value);
		return this;
	}
	public boolean readBoolean() {
		return (Boolean) values.remove();
	}
	/**
	 * maxLength is ignored here; Minecraft throws on a longer string.
	 */
	public RegistryFriendlyByteBuf writeUtf(String value, int maxLength) {
		values.add(value);
		return this;
	}
	public String readUtf(int maxLength) {
		return (String) values.remove();
	}
}
