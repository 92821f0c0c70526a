// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.recipebook;

import java.util.*;

import net.minecraft.world.item.crafting.*;

public class GhostRecipe {
	private final List<GhostIngredient> ingredients = new ArrayList<>();
	private RecipeHolder<?> recipe;
	public void clear() {
		recipe = null;
		ingredients.clear();
	}
	public void setRecipe(RecipeHolder<?> recipe) {
		this.recipe = recipe;
	}
	public RecipeHolder<?> getRecipe() {
		return recipe;
	}
	public void addIngredient(Ingredient ingredient, int x, int y) {
		ingredients.add(new GhostIngredient(ingredient, x, y));
	}
	public record GhostIngredient(Ingredient ingredient, int getX, int getY) {
	}
}
