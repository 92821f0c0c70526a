// Stand-in for EMI.
package dev.emi.emi.api.recipe;

import net.minecraft.resources.*;
import org.jetbrains.annotations.*;

public interface EmiRecipe {
	EmiRecipeCategory getCategory();
	@Nullable
	ResourceLocation getId();
	record EmiRecipeCategory(ResourceLocation getId) {
	}
}
