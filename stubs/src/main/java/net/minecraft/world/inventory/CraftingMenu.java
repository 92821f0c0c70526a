// Stand-in for Minecraft: result slot 0, grid 1 to 9, then the inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class CraftingMenu extends AbstractContainerMenu {
	public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
		super(MenuType.CRAFTING, containerId);
		addSlot(new Slot(new SimpleContainer(1), 0, 124, 35));
		SimpleContainer grid = new SimpleContainer(9);
		for (int slot = 0; slot < 9; slot++) {
			addSlot(new Slot(grid, slot, 30 + slot % 3 * 18, 17 + slot / 3 * 18));
		}
		for (int slot = 9; slot < 36; slot++) {
			addSlot(new Slot(inventory, slot, 8 + slot % 9 * 18, 66 + slot / 9 * 18));
		}
		for (int slot = 0; slot < 9; slot++) {
			addSlot(new Slot(inventory, slot, 8 + slot * 18, 142));
		}
	}
	/**
	 * Always true here; Minecraft checks that the crafting table is still there and in reach.
	 */
	public boolean stillValid(Player player) {
		return true;
	}
}
