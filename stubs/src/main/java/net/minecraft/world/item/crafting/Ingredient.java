// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.item.*;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = of();
	private final List<Item> items;
	private Ingredient(List<Item> items) {
		this.items = items;
	}
	public static Ingredient of(Item... items) {
		return new Ingredient(List.of(items));
	}
	public boolean test(ItemStack stack) {
		// An empty ingredient matches nothing here; Minecraft's empty ingredient matches an empty
		// stack.
		return !stack.isEmpty() && items.contains(stack.getItem());
	}
	public boolean isEmpty() {
		return items.isEmpty();
	}
	public ItemStack[] getItems() {
		return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
	}
}
