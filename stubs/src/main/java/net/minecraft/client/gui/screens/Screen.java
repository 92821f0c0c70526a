// Stand-in for Minecraft: a screen; the host sets shiftDown.
package net.minecraft.client.gui.screens;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	public static boolean shiftDown;
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	/**
	 * The title is dropped, unlike Minecraft's, which keeps it.
	 */
	protected Screen(Component title) {
	}
	public static boolean hasShiftDown() {
		return shiftDown;
	}
	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		init();
	}
	protected void init() {
	}
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}
	/**
	 * Passes no clicks to child widgets, unlike Minecraft's.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		return false;
	}
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
		return false;
	}
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}
	public boolean charTyped(char codePoint, int modifiers) {
		return false;
	}
	public void onClose() {
		minecraft.setScreen(null);
	}
}
