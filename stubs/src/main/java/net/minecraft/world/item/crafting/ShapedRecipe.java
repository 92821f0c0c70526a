// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public record ShapedRecipe(int getWidth, int getHeight, List<Ingredient> getIngredients, ItemStack result) implements CraftingRecipe {
	public ItemStack getResultItem(RegistryAccess registries) {
		return result;
	}
	public boolean canCraftInDimensions(int width, int height) {
		return width >= getWidth && height >= getHeight;
	}
}
