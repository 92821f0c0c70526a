// Stand-in for Minecraft: counts the items held, and takes one for each ingredient of a recipe.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class StackedContents {
	private final Map<Item, Integer> counts = new HashMap<>();
	public void accountStack(ItemStack stack) {
		counts.merge(stack.getItem(), stack.getCount(), Integer::sum);
	}
	/**
	 * Takes the first matching item greedily and never fills output, unlike Minecraft's full
	 * matching.
	 */
	public boolean canCraft(Recipe recipe, List<Integer> output) {
		Map<Item, Integer> left = new HashMap<>(counts);
		for (Ingredient ingredient : recipe.getIngredients()) {
			Item item = left.keySet().stream().filter(key -> left.get(key) > 0 && ingredient.test(new ItemStack(key))).findFirst().orElse(null);
			if (item == null && !ingredient.isEmpty()) {
				return false;
			}
			left.computeIfPresent(item, (key, count) -> count - 1);
		}
		return true;
	}
}
