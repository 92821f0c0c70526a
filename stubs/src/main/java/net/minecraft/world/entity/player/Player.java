// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.*;

public abstract class Player {
	private final Inventory inventory;
	public AbstractContainerMenu containerMenu;
	protected Player(Inventory inventory) {
		this.inventory = inventory;
	}
	public Inventory getInventory() {
		return inventory;
	}
}
