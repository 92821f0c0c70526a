// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;

public class Item {
	public Item(Properties properties) {
	}
	public int getDefaultMaxStackSize() {
		// Fixed at 64; Minecraft reads it from the item's properties.
		return 64;
	}
	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}
	public String getDescriptionId() {
		return "item." + String.valueOf(Registries.ITEM.getKey(this)).replace(':', '.');
	}
	public static class Properties {
	}
}
