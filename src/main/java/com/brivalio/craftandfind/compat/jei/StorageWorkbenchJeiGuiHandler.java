/*
 * Tells JEI which parts of the storage workbench screen it must avoid and which storage items the
 * mouse is over. The extra areas stop JEI's overlay from covering an open side panel. Hovered
 * storage items become clickable ingredients, so JEI's recipe and usage keys work on them.
 */
package com.brivalio.craftandfind.compat.jei;

import com.brivalio.craftandfind.client.gui.StorageWorkbenchScreen;

import java.util.List;
import java.util.Optional;

import mezz.jei.api.gui.builder.IClickableIngredientFactory;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.runtime.IClickableIngredient;

import net.minecraft.client.renderer.Rect2i;
import net.minecraft.world.item.ItemStack;

public final class StorageWorkbenchJeiGuiHandler implements IGuiContainerHandler<StorageWorkbenchScreen> {
	@Override
	public List<Rect2i> getGuiExtraAreas(StorageWorkbenchScreen screen) {
		// Only one rectangle is reported; if both panels were open, only the storage panel area
		// would be excluded.
		if (screen.isStoragePanelOpen()) {
			return List.of(screen.storagePanelArea());
		}
		if (screen.isRecipePanelOpen()) {
			return List.of(screen.recipePanelArea());
		}
		return List.of();
	}

	@Override
	public Optional<? extends IClickableIngredient<?>> getClickableIngredientUnderMouse(
			IClickableIngredientFactory clickableIngredientFactory,
			StorageWorkbenchScreen screen,
			double mouseX, double mouseY) {
		ItemStack stack = screen.storageItemUnderMouse(mouseX, mouseY);
		// An empty stack means the mouse is not over a storage entry, so JEI gets nothing to look
		// up.
		if (stack.isEmpty()) {
			return Optional.empty();
		}
		// The clickable area is the single pixel under the cursor, because the screen gives back
		// only the stack and not its slot bounds.
		return clickableIngredientFactory.createBuilder(stack)
				.buildWithArea((int) mouseX, (int) mouseY, 1, 1);
	}
}
