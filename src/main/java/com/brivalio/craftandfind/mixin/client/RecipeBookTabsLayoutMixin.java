/*
 * Runs at the start of each recipe book render and, only while the storage workbench screen is
 * open, moves every non-null category tab into a fixed column left of the book panel. The shadowed
 * fields supply the tab list, horizontal offset and size; other screens keep their unchanged
 * layout.
 */
package com.brivalio.craftandfind.mixin.client;

import com.brivalio.craftandfind.client.gui.StorageWorkbenchScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeBookTabButton;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RecipeBookComponent.class)
public abstract class RecipeBookTabsLayoutMixin {

	@Shadow
	@Final
	private List<RecipeBookTabButton> tabButtons;

	@Shadow
	private int xOffset;

	@Shadow
	private int width;

	@Shadow
	private int height;

	// On the storage workbench screen, stack the category tabs in a column left of the recipe book panel.
	@Inject(method = "render", at = @At("HEAD"))
	private void craftandfind$layoutCategoryTabs(GuiGraphics graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		if (!(Minecraft.getInstance().screen instanceof StorageWorkbenchScreen)) {
			return;
		}
		if (this.tabButtons.isEmpty()) {
			return;
		}
		// Centres the 147 by 166 panel in the component's width and height, shifted left by
		// xOffset. For example, width 427, height 240 and xOffset 0 give panelX 140 and panelY 37,
		// so the tabs start at x 110, y 40.
		int panelX = (this.width - 147) / 2 - this.xOffset;
		int panelY = (this.height - 166) / 2;
		int tabX = panelX - 30;
		int firstTabY = panelY + 3;
		int tabHeight = 27;
		int spacing = 27;
		for (int i = 0; i < this.tabButtons.size(); i++) {
			RecipeBookTabButton button = this.tabButtons.get(i);
			// Null entries are skipped but keep their index, so their row stays empty.
			if (button == null) {
				continue;
			}
			button.setX(tabX);
			button.setY(firstTabY + i * spacing);
			button.setWidth(35);
			button.setHeight(tabHeight);
			button.visible = true;
			button.active = true;
		}
	}
}
