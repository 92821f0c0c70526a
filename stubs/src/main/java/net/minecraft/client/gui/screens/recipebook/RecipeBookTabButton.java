// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.recipebook;

import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public class RecipeBookTabButton extends AbstractWidget {
	public RecipeBookTabButton(String category) {
		super(0, 0, 35, 27, Component.literal(category));
	}
}
