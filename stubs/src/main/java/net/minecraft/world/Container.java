// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.item.*;

public interface Container {
	int getContainerSize();
	ItemStack getItem(int slot);
	void setItem(int slot, ItemStack stack);
	default void setChanged() {
	}
	/**
	 * Minecraft leaves this abstract for each container to define.
	 */
	default ItemStack removeItem(int slot, int amount) {
		ItemStack taken = getItem(slot).split(amount);
		setChanged();
		return taken;
	}
}
