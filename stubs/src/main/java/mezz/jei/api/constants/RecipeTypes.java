// Stand-in for JEI.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public final class RecipeTypes {
	public static final RecipeType<RecipeHolder<CraftingRecipe>> CRAFTING =
			new RecipeType<>(ResourceLocation.fromNamespaceAndPath("minecraft", "crafting"));
}
