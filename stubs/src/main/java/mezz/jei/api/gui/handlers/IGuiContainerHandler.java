// Stand-in for JEI.
package mezz.jei.api.gui.handlers;

import java.util.*;

import mezz.jei.api.gui.builder.*;
import mezz.jei.api.runtime.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.renderer.*;

public interface IGuiContainerHandler<T extends AbstractContainerScreen<?>> {
	default List<Rect2i> getGuiExtraAreas(T containerScreen) {
		return List.of();
	}
	default Optional<? extends IClickableIngredient<?>> getClickableIngredientUnderMouse(
			IClickableIngredientFactory clickableIngredientFactory, T containerScreen, double mouseX, double mouseY) {
		return Optional.empty();
	}
}
