// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public interface Recipe {
	List<Ingredient> getIngredients();
	ItemStack getResultItem(RegistryAccess registries);
	boolean canCraftInDimensions(int width, int height);
	RecipeType<?> getType();
	default boolean isSpecial() {
		return false;
	}
	/**
	 * Unlike vanilla, ignores ingredients that match nothing.
	 */
	default boolean isIncomplete() {
		return getIngredients().isEmpty();
	}
}
