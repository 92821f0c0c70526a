// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	private int timesChanged;
	public int getContainerSize() {
		// Counts only the 36 main slots; Minecraft's count also takes in armor and offhand.
		return items.size();
	}
	public ItemStack getItem(int slot) {
		return items.get(slot);
	}
	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}
	public void setChanged() {
		timesChanged++;
	}
	public int getTimesChanged() {
		return timesChanged;
	}
	/** Tops up stacks of the same item, then fills empty slots; what doesn't fit is lost here. */
	public void placeItemBackInInventory(ItemStack stack) {
		for (int slot = 0; slot < items.size(); slot++) {
			ItemStack held = items.get(slot);
			if (held.isEmpty() || ItemStack.isSameItemSameComponents(held, stack)) {
				ItemStack part = stack.split(stack.getMaxStackSize() - held.getCount());
				part.grow(held.getCount());
				items.set(slot, part.isEmpty() ? held : part);
			}
		}
		setChanged();
	}
	public void fillStackedContents(StackedContents contents) {
		items.forEach(contents::accountStack);
	}
}
