// Stand-in for JEI.
package mezz.jei.api.gui.builder;

import java.util.*;

import mezz.jei.api.runtime.*;
import net.minecraft.world.item.*;

public interface IClickableIngredientFactory {
	IBuilder<ItemStack> createBuilder(ItemStack stack);
	interface IBuilder<V> {
		Optional<IClickableIngredient<V>> buildWithArea(int x, int y, int width, int height);
	}
}
