// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
	public boolean visible = true;
	public boolean active = true;
	protected int width;
	protected int height;
	private int x;
	private int y;
	private boolean focused;
	private final Component message;
	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}
	/**
	 * Draws the message here; Minecraft's calls renderWidget instead.
	 */
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (visible) {
			graphics.drawString(Minecraft.getInstance().font, getMessage(), x, y, -1, false);
		}
	}
	/**
	 * Only reports a hit; Minecraft's also plays the click sound and calls onClick.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		return active && visible && button == 0 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
	public Component getMessage() {
		return message;
	}
	public void setX(int x) {
		this.x = x;
	}
	public void setY(int y) {
		this.y = y;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public boolean isFocused() {
		return focused;
	}
	public void setFocused(boolean focused) {
		this.focused = focused;
	}
}
