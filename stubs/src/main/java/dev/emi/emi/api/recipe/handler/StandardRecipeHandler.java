// Stand-in for EMI.
package dev.emi.emi.api.recipe.handler;

import java.util.*;

import dev.emi.emi.api.recipe.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.world.inventory.*;

public interface StandardRecipeHandler<T extends AbstractContainerMenu> extends EmiRecipeHandler<T> {
	List<Slot> getInputSources(T handler);
	List<Slot> getCraftingSlots(T handler);
	Slot getOutputSlot(T handler);
	/**
	 * Always empty here; EMI's default lists the stacks of getInputSources.
	 */
	default EmiPlayerInventory getInventory(AbstractContainerScreen<T> screen) {
		return new EmiPlayerInventory(List.of());
	}
	default boolean craft(EmiRecipe recipe, EmiCraftContext<T> context) {
		return false;
	}
}
