/*
 * Hooks the storage workbench into EMI. It registers a stack provider so EMI can read items under
 * the cursor, and an exclusion area so EMI's overlay avoids the open side panel. It also registers
 * a recipe handler for vanilla crafting menus. Through reflection on EMI's internal handler table,
 * it moves that handler to the front of the crafting list so EMI tries it first.
 */
package com.brivalio.craftandfind.compat.emi;

import com.brivalio.craftandfind.client.gui.StorageWorkbenchScreen;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.handler.EmiRecipeHandler;
import dev.emi.emi.api.widget.Bounds;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.Rect2i;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.MenuType;

@EmiEntrypoint
public final class CraftAndFindEmiPlugin implements EmiPlugin {
    @Override
    public void register(EmiRegistry registry) {
        registry.addStackProvider(StorageWorkbenchScreen.class, new StorageWorkbenchEmiStackProvider());

        // Only one panel is reported. The storage panel wins when both are open, and with neither
        // open no area is added.
        registry.addExclusionArea(StorageWorkbenchScreen.class, (screen, area) -> {
            Rect2i panel;
            if (screen.isStoragePanelOpen()) {
                panel = screen.storagePanelArea();
            } else if (screen.isRecipePanelOpen()) {
                panel = screen.recipePanelArea();
            } else {
                return;
            }

            area.accept(new Bounds(panel.getX(), panel.getY(), panel.getWidth(), panel.getHeight()));
        });

        StorageWorkbenchEmiRecipeHandler recipeHandler = new StorageWorkbenchEmiRecipeHandler();
        registry.addRecipeHandler(MenuType.CRAFTING, recipeHandler);
        // This must run after addRecipeHandler, because the reordering only moves a handler that
        // is already in EMI's list.
        prioritizeCraftingHandler(recipeHandler);
    }

    /**
     * Looks up the static handlers field on EMI's internal EmiRecipeFiller class, takes its
     * crafting-menu list, and moves the given handler to index 0. Each step checks the type it
     * expects and returns quietly if the shape differs, so the registration stays as it is.
     */
    @SuppressWarnings("unchecked")
    private static void prioritizeCraftingHandler(EmiRecipeHandler<CraftingMenu> recipeHandler) {
        try {
            Class<?> fillerClass = Class.forName("dev.emi.emi.registry.EmiRecipeFiller");
            Field handlersField = fillerClass.getField("handlers");
            Object value = handlersField.get(null);
            if (!(value instanceof Map<?, ?> rawMap)) {
                return;
            }
            Object craftingHandlers = rawMap.get(MenuType.CRAFTING);
            if (!(craftingHandlers instanceof List<?> rawList)) {
                return;
            }
            List<EmiRecipeHandler<?>> handlers = (List<EmiRecipeHandler<?>>) rawList;
            // remove returns false when the handler is absent, so nothing is inserted and no
            // duplicate appears.
            if (handlers.remove(recipeHandler)) {
                handlers.add(0, recipeHandler);
            }
        } catch (ReflectiveOperationException | RuntimeException exception) {
            // Compatibility seam only; EMI still functions through the registered handler if this hook shifts.
        }
    }
}
