// Stand-in for EMI.
package dev.emi.emi.api.recipe.handler;

import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.world.inventory.*;

public record EmiCraftContext<T extends AbstractContainerMenu>(AbstractContainerScreen<T> getScreen, int getAmount) {
	public T getScreenHandler() {
		return getScreen.getMenu();
	}
}
