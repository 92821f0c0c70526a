// Stand-in for Minecraft: no renderer; draws add lines.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class GuiGraphics {
	public final List<String> lines = new ArrayList<>();
	private void add(Object what, int x, int y) {
		lines.add(what + " at " + x + "," + y);
	}
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		add("texture " + texture, x, y);
	}
	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		add("sprite " + sprite, x, y);
	}
	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		add("fill to " + maxX + "," + maxY, minX, minY);
	}
	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		add("text '" + text.getString() + "'", x, y);
		// Returns the start x; Minecraft returns where the text ends.
		return x;
	}
	/**
	 * Draws at x itself here; Minecraft centres the text on x.
	 */
	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		drawString(font, text, x, y, color, true);
	}
	public void drawCenteredString(Font font, String text, int x, int y, int color) {
		drawString(font, Component.literal(text), x, y, color, true);
	}
	public void renderItem(ItemStack stack, int x, int y) {
		add(stack, x, y);
	}
	public void renderItemDecorations(Font font, ItemStack stack, int x, int y, String text) {
		if (text != null || stack.getCount() > 1) {
			add("count " + (text != null ? text : stack.getCount()), x, y);
		}
	}
	public void renderTooltip(Font font, ItemStack stack, int x, int y) {
		renderTooltip(font, stack.getHoverName(), x, y);
	}
	public void renderTooltip(Font font, Component text, int x, int y) {
		add("tooltip '" + text.getString() + "'", x, y);
	}
}
