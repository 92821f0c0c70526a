// Stand-in for Minecraft: the recipe book, open at first.
package net.minecraft.client.gui.screens.recipebook;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.crafting.*;

public class RecipeBookComponent {
	protected final GhostRecipe ghostRecipe = new GhostRecipe();
	private final List<RecipeBookTabButton> tabButtons = new ArrayList<>();
	private int xOffset;
	private int width;
	private int height;
	private boolean visible = true;
	public void init(int width, int height, boolean widthTooNarrow) {
		this.width = width;
		this.height = height;
		this.xOffset = widthTooNarrow ? 0 : 86;
		tabButtons.clear();
		for (String category : List.of("search", "tools", "building")) {
			tabButtons.add(new RecipeBookTabButton(category));
		}
	}
	public boolean isVisible() {
		return visible;
	}
	private void setVisible(boolean visible) {
		this.visible = visible;
	}
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (visible) {
			tabButtons.forEach(tab -> tab.render(graphics, mouseX, mouseY, partialTick));
		}
	}
	/** Shows the recipe's ingredients over the grid slots, in order. */
	public void setupGhostRecipe(RecipeHolder<?> recipe, List<Slot> slots) {
		ghostRecipe.clear();
		ghostRecipe.setRecipe(recipe);
		List<Ingredient> ingredients = recipe.value().getIngredients();
		// Ingredient i goes over grid slot i + 1 whatever the recipe's width, unlike Minecraft,
		// which places shaped recipes by their width and height.
		for (int index = 0; index < ingredients.size(); index++) {
			ghostRecipe.addIngredient(ingredients.get(index), slots.get(index + 1).x, slots.get(index + 1).y);
		}
	}
}
