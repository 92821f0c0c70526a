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
	private List<RecipeBookTabButton> f_100279_;

	@Shadow
	private int f_100276_;

	@Shadow
	private int f_100277_;

	@Shadow
	private int f_100278_;

	// On the storage workbench screen, stack the category tabs in a column left of the recipe book panel.
	@Inject(method = "render", at = @At("HEAD"))
	private void craftandfind$layoutCategoryTabs(GuiGraphics graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
		if (!(Minecraft.m_91087_().f_91080_ instanceof StorageWorkbenchScreen)) {
			return;
		}
		if (this.f_100279_.isEmpty()) {
			return;
		}
		// Integer division rounds down: with 400 and 0, (400 - 147) / 2 = 126, so the tab column
		// starts at x = 96.
		int panelX = (this.f_100277_ - 147) / 2 - this.f_100276_;
		int panelY = (this.f_100278_ - 166) / 2;
		int tabX = panelX - 30;
		int firstTabY = panelY + 3;
		int height = 27;
		// Spacing equals the tab height, so the tabs touch with no gap.
		int spacing = 27;
		for (int i = 0; i < this.f_100279_.size(); i++) {
			RecipeBookTabButton button = this.f_100279_.get(i);
			// A null entry still uses its index, leaving a blank 27-pixel slot in the column.
			if (button == null) {
				continue;
			}
			button.m_252865_(tabX);
			button.m_253211_(firstTabY + i * spacing);
			// A 35-wide tab starting 30 left of the panel overlaps the panel edge by 5 pixels.
			button.m_93674_(35);
			button.setHeight(height);
			button.f_93624_ = true;
			button.f_93623_ = true;
		}
	}
}
