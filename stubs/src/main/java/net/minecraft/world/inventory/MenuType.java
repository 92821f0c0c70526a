// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public final class MenuType<T extends AbstractContainerMenu> {
	public static final MenuType<CraftingMenu> CRAFTING = new MenuType<>();
}
