// Stand-in for JEI.
package mezz.jei.api.constants;

import mezz.jei.api.runtime.*;
import net.minecraft.world.item.*;

public final class VanillaTypes {
	public static final IJeiRuntime.IIngredientType<ItemStack> ITEM_STACK = () -> ItemStack.class;
}
