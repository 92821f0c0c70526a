// Stand-in for Minecraft: a text field; backspace deletes.
package net.minecraft.client.gui.components;

import java.util.function.*;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
	private String value = "";
	private Consumer<String> responder = value -> { };
	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}
	public Component getMessage() {
		return Component.literal(value);
	}
	public void setBordered(boolean bordered) {
	}
	public void setTextColor(int color) {
	}
	public void setHint(Component hint) {
	}
	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}
	public String getValue() {
		return value;
	}
	/**
	 * No filter or max length here, unlike Minecraft's.
	 */
	public void setValue(String value) {
		this.value = value;
		responder.accept(value);
	}
	/**
	 * Appends at the end, not at the cursor as Minecraft does.
	 */
	public boolean charTyped(char codePoint, int modifiers) {
		if (isFocused()) {
			setValue(value + codePoint);
		}
		return isFocused();
	}
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		boolean backspace = isFocused() && keyCode == 259 && !value.isEmpty();
		if (backspace) {
			setValue(value.substring(0, value.length() - 1));
		}
		return backspace;
	}
}
