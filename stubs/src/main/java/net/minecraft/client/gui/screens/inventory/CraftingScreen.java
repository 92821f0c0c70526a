// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.recipebook.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class CraftingScreen extends AbstractContainerScreen<CraftingMenu> {
	private final RecipeBookComponent recipeBookComponent = new RecipeBookComponent();
	public CraftingScreen(CraftingMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
	protected void init() {
		super.init();
		recipeBookComponent.init(width, height, width < 379);
	}
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		recipeBookComponent.render(graphics, mouseX, mouseY, partialTick);
		super.render(graphics, mouseX, mouseY, partialTick);
	}
	/**
	 * Does nothing here; Minecraft passes this on to the recipe book.
	 */
	public void recipesUpdated() {
	}
	public RecipeBookComponent getRecipeBookComponent() {
		return recipeBookComponent;
	}
}
