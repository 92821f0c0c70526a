// Stand-in for EMI.
package dev.emi.emi.api.recipe;

import net.minecraft.resources.*;

public final class VanillaEmiRecipeCategories {
	public static final EmiRecipe.EmiRecipeCategory CRAFTING = new EmiRecipe.EmiRecipeCategory(ResourceLocation.fromNamespaceAndPath("minecraft", "crafting"));
}
