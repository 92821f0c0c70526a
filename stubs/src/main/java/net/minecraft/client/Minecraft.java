// Stand-in for Minecraft: the client; its window is 480 by 270, its player the server's.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public Player player;
	public Level level;
	public MultiPlayerGameMode gameMode;
	public Screen screen;
	public static Minecraft getInstance() {
		return INSTANCE;
	}
	/**
	 * The old screen gets no removed() call, unlike Minecraft's.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) {
			screen.init(this, 480, 270);
		}
	}
	public static class MultiPlayerGameMode {
	}
}
