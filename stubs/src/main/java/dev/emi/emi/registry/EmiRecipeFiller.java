// Stand-in for EMI: recipe handlers by menu type.
package dev.emi.emi.registry;

import java.util.*;

import dev.emi.emi.api.recipe.handler.*;
import net.minecraft.world.inventory.*;

public class EmiRecipeFiller {
	public static Map<MenuType<?>, List<EmiRecipeHandler<?>>> handlers = new HashMap<>();
}
