// Stand-in for JEI.
package mezz.jei.api.gui.ingredient;

import java.util.stream.*;

import net.minecraft.world.item.*;

public interface IRecipeSlotView {
	boolean isEmpty();
	Stream<ItemStack> getItemStacks();
}
