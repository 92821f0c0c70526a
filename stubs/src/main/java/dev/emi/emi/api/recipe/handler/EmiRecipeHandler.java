// Stand-in for EMI.
package dev.emi.emi.api.recipe.handler;

import dev.emi.emi.api.recipe.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.world.inventory.*;

public interface EmiRecipeHandler<T extends AbstractContainerMenu> {
	EmiPlayerInventory getInventory(AbstractContainerScreen<T> screen);
	boolean supportsRecipe(EmiRecipe recipe);
	boolean craft(EmiRecipe recipe, EmiCraftContext<T> context);
}
