/*
 * EMI recipe handler for crafting menus that are backed by the mod's client-side storage state.
 * When a menu's container id is not active in ClientStorageState, each override defers to EMI's
 * standard behavior. Otherwise, the available inventory also counts storage entries, and a
 * crafting request is sent to the server as a PlaceRecipePayload instead of moving slots on the
 * client.
 */
package com.brivalio.craftandfind.compat.emi;

import com.brivalio.craftandfind.client.ClientStorageState;
import com.brivalio.craftandfind.common.network.payload.PlaceRecipePayload;
import com.brivalio.craftandfind.common.storage.StorageItemEntry;

import dev.emi.emi.api.recipe.EmiPlayerInventory;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.VanillaEmiRecipeCategories;
import dev.emi.emi.api.recipe.handler.EmiCraftContext;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.neoforge.network.PacketDistributor;

public final class StorageWorkbenchEmiRecipeHandler implements StandardRecipeHandler<CraftingMenu> {
    /**
     * Assumed slot layout: slot 0 is the result, and slots 1 to 9 are the 3x3 grid.
     */
    private static final int RESULT_SLOT = 0;
    private static final int FIRST_CRAFTING_SLOT = 1;
    private static final int CRAFTING_SLOT_COUNT = 9;

    @Override
    public List<Slot> getInputSources(CraftingMenu handler) {
        // Every slot after the result counts as a source, including the grid itself. The subList
        // view is copied into a new list so callers don't hold a live view of the menu's slots.
        return new ArrayList<>(handler.slots.subList(FIRST_CRAFTING_SLOT, handler.slots.size()));
    }

    @Override
    public List<Slot> getCraftingSlots(CraftingMenu handler) {
        return new ArrayList<>(handler.slots.subList(FIRST_CRAFTING_SLOT, FIRST_CRAFTING_SLOT + CRAFTING_SLOT_COUNT));
    }

    @Override
    public Slot getOutputSlot(CraftingMenu handler) {
        return handler.getSlot(RESULT_SLOT);
    }

    /**
     * Applies only while the player's open menu is a crafting menu with active storage state, and
     * only to EMI's vanilla crafting category.
     */
    @Override
    public boolean supportsRecipe(EmiRecipe recipe) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null) {
            return false;
        }

        return minecraft.player.containerMenu instanceof CraftingMenu menu
                && ClientStorageState.isActive(menu.containerId)
                && recipe.getCategory() == VanillaEmiRecipeCategories.CRAFTING;
    }

    @Override
    public EmiPlayerInventory getInventory(AbstractContainerScreen<CraftingMenu> screen) {
        CraftingMenu menu = screen.getMenu();
        if (!ClientStorageState.isActive(menu.containerId)) {
            return StandardRecipeHandler.super.getInventory(screen);
        }

        // Each non-empty slot adds its own stack. Storage entries then add their stack with the
        // entry's count, not the stack's own size, so a stored total above one stack's size is
        // still counted.
        List<EmiStack> stacks = new ArrayList<>();
        for (Slot slot : this.getInputSources(menu)) {
            if (!slot.getItem().isEmpty()) {
                stacks.add(EmiStack.of(slot.getItem()));
            }
        }

        for (StorageItemEntry entry : ClientStorageState.entries(menu.containerId)) {
            if (!entry.stack().isEmpty() && entry.count() > 0) {
                stacks.add(EmiStack.of(entry.stack(), entry.count()));
            }
        }

        return new EmiPlayerInventory(stacks);
    }

    @Override
    public boolean craft(EmiRecipe recipe, EmiCraftContext<CraftingMenu> context) {
        CraftingMenu menu = context.getScreenHandler();
        if (!ClientStorageState.isActive(menu.containerId)) {
            return StandardRecipeHandler.super.craft(recipe, context);
        }

        Minecraft minecraft = Minecraft.getInstance();
        // Without a level, game mode or recipe id there is nothing to resolve, so the craft is
        // refused.
        if (minecraft.level == null || minecraft.gameMode == null || recipe.getId() == null) {
            return false;
        }

        // EMI's recipe id is looked up in the vanilla recipe manager. Recipes that are missing or
        // aren't crafting recipes fall back to EMI's default slot filling.
        RecipeHolder<?> vanillaRecipe = minecraft.level
                .getRecipeManager()
                .byKey(recipe.getId())
                .orElse(null);
        if (vanillaRecipe == null || !(vanillaRecipe.value() instanceof CraftingRecipe)) {
            return StandardRecipeHandler.super.craft(recipe, context);
        }

        // Returns to the crafting screen from EMI's context before asking the server to place the
        // recipe.
        minecraft.setScreen(context.getScreen());
        PacketDistributor.sendToServer(
                new PlaceRecipePayload(menu.containerId, recipe.getId(), context.getAmount() > 1));
        // Success is reported once the packet is sent, without waiting for the server's reply.
        return true;
    }
}
