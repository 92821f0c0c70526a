// Stand-in for EMI.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.recipe.*;

public record EmiStackInteraction(EmiStack getStack, EmiRecipe getRecipeContext, boolean isClickable) {
	/**
	 * Null stack here; EMI uses EmiStack.EMPTY.
	 */
	public static final EmiStackInteraction EMPTY = new EmiStackInteraction(null, null, false);
}
