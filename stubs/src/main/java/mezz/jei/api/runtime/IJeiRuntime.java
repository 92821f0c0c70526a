// Stand-in for JEI: its runtime, and the types only reached through it.
package mezz.jei.api.runtime;

import com.mojang.blaze3d.platform.*;
import mezz.jei.api.recipe.*;

public interface IJeiRuntime {
	IJeiKeyMappings getKeyMappings();
	IJeiHelpers getJeiHelpers();
	IRecipesGui getRecipesGui();
	interface IJeiKeyMappings {
		IJeiKeyMapping getShowRecipe();
		IJeiKeyMapping getShowUses();
	}
	interface IJeiKeyMapping {
		boolean isActiveAndMatches(InputConstants.Key key);
	}
	interface IJeiHelpers {
		IFocusFactory getFocusFactory();
	}
	interface IFocusFactory {
		<V> IFocus<V> createFocus(RecipeIngredientRole role, IIngredientType<V> ingredientType, V ingredient);
	}
	interface IIngredientType<T> {
		Class<? extends T> getIngredientClass();
	}
	interface IRecipesGui {
		<V> void show(IFocus<V> focus);
	}
}
