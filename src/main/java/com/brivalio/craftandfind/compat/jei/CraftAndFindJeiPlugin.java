/*
 * Connects the mod to JEI on the client. It registers a GUI handler for the storage workbench
 * screen and a recipe transfer handler for crafting recipes. While the JEI runtime exists, it
 * installs a keyboard lookup into RecipeViewerHooks that opens JEI's recipe view for an item
 * stack, and it clears that lookup when the runtime goes away.
 */
package com.brivalio.craftandfind.compat.jei;

import com.mojang.blaze3d.platform.InputConstants;
import com.brivalio.craftandfind.client.RecipeViewerHooks;
import com.brivalio.craftandfind.client.gui.StorageWorkbenchScreen;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public final class CraftAndFindJeiPlugin implements IModPlugin {
	/**
	 * JEI identifies this plugin by this id, so it must not collide with another plugin's id.
	 */
	private static final ResourceLocation UID =
			ResourceLocation.fromNamespaceAndPath("craftandfind", "jei");

	@Override
	public ResourceLocation getPluginUid() {
		return UID;
	}

	@Override
	public void registerGuiHandlers(IGuiHandlerRegistration registration) {
		registration.addGuiContainerHandler(StorageWorkbenchScreen.class, new StorageWorkbenchJeiGuiHandler());
	}

	@Override
	public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
		// Registered for every crafting recipe; the handler itself decides whether the open menu
		// is the storage workbench or a plain crafting table.
		registration.addRecipeTransferHandler(
				new StorageWorkbenchJeiTransferHandler(registration.getTransferHelper()),
				RecipeTypes.CRAFTING);
	}

	@Override
	public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
		// The lambda captures jeiRuntime, so it must be replaced or cleared when that runtime is
		// no longer valid.
		RecipeViewerHooks.setJeiKeyboardLookup((stack, keyCode, scanCode) -> {
			InputConstants.Key key = InputConstants.getKey(keyCode, scanCode);
			RecipeIngredientRole role;
			// Show-recipe becomes an OUTPUT focus (recipes that make the stack), and show-uses
			// becomes an INPUT focus (recipes that consume it).
			if (jeiRuntime.getKeyMappings().getShowRecipe().isActiveAndMatches(key)) {
				role = RecipeIngredientRole.OUTPUT;
			} else if (jeiRuntime.getKeyMappings().getShowUses().isActiveAndMatches(key)) {
				role = RecipeIngredientRole.INPUT;
			} else {
				// Returning false tells the caller that the key was not a JEI key and was not
				// handled.
				return false;
			}

			IFocus<ItemStack> focus = jeiRuntime.getJeiHelpers().getFocusFactory().createFocus(
					role,
					VanillaTypes.ITEM_STACK,
					stack);
			jeiRuntime.getRecipesGui().show(focus);
			return true;
		});
	}

	@Override
	public void onRuntimeUnavailable() {
		// Drops the lookup so that no key press reaches a runtime that is no longer usable.
		RecipeViewerHooks.setJeiKeyboardLookup(null);
	}
}
