// Stand-in for JEI.
package mezz.jei.api.recipe.transfer;

import java.util.*;

import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.recipe.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import org.jetbrains.annotations.*;

public interface IRecipeTransferHandler<C extends AbstractContainerMenu, R> {
	Class<? extends C> getContainerClass();
	Optional<MenuType<C>> getMenuType();
	RecipeType<R> getRecipeType();
	@Nullable
	IRecipeTransferError transferRecipe(C container, R recipe, IRecipeSlotsView recipeSlots, Player player, boolean maxTransfer, boolean doTransfer);
}
