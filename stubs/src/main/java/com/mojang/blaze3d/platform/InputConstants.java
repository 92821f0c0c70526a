// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;

public final class InputConstants {
	/**
	 * scanCode is ignored; Minecraft uses it for unknown key codes.
	 */
	public static Key getKey(int keyCode, int scanCode) {
		return new Key(keyCode);
	}
	public record Key(int getValue) {
	}
}
