/*
 * Tells EMI which item is under the cursor on the storage workbench screen. It checks the storage
 * panel first, falls back to the recipe panel, and reports an empty interaction when neither has
 * an item there.
 */
package com.brivalio.craftandfind.compat.emi;

import com.brivalio.craftandfind.client.gui.StorageWorkbenchScreen;

import dev.emi.emi.api.EmiStackProvider;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.stack.EmiStackInteraction;

import net.minecraft.world.item.ItemStack;

public final class StorageWorkbenchEmiStackProvider implements EmiStackProvider<StorageWorkbenchScreen> {
    @Override
    public EmiStackInteraction getStackAt(StorageWorkbenchScreen screen, int x, int y) {
        // The storage panel is asked first, so where both panels report an item at the same point,
        // the storage item wins.
        ItemStack stack = screen.storageItemUnderMouse(x, y);
        if (stack.isEmpty()) {
            stack = screen.recipeItemUnderMouse(x, y);
        }

        return stack.isEmpty()
                ? EmiStackInteraction.EMPTY
                : new EmiStackInteraction(EmiStack.of(stack), null, false);
    }
}
