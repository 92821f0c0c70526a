// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu {
	public final int containerId;
	public final List<Slot> slots = new ArrayList<>();
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.containerId = containerId;
	}
	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		// No distance check, and the exact default state must match; Minecraft tests block and
		// distance.
		return access.evaluate((level, pos) -> level.getBlockState(pos) == block.defaultBlockState(), true);
	}
	public abstract boolean stillValid(Player player);
	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}
	public Slot getSlot(int index) {
		return slots.get(index);
	}
}
