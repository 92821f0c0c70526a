// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class ChestBlockEntity extends BlockEntity implements Container {
	private final SimpleContainer items = new SimpleContainer(27);
	public ChestBlockEntity(BlockPos pos) {
		super(pos);
	}
	public int getContainerSize() {
		return items.getContainerSize();
	}
	public ItemStack getItem(int slot) {
		return items.getItem(slot);
	}
	public void setItem(int slot, ItemStack stack) {
		items.setItem(slot, stack);
	}
}
