// Stand-in for EMI.
package dev.emi.emi.api;

import java.util.function.*;

import dev.emi.emi.api.recipe.handler.*;
import dev.emi.emi.api.widget.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.inventory.*;

public interface EmiRegistry {
	<T extends Screen> void addStackProvider(Class<T> clazz, EmiStackProvider<T> provider);
	<T extends Screen> void addExclusionArea(Class<T> clazz, EmiExclusionArea<T> area);
	<T extends AbstractContainerMenu> void addRecipeHandler(MenuType<T> type, EmiRecipeHandler<T> handler);
	interface EmiExclusionArea<T extends Screen> {
		void addExclusionArea(T screen, Consumer<Bounds> consumer);
	}
}
