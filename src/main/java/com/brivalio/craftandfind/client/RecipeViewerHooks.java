package com.brivalio.craftandfind.client;

import net.minecraft.world.item.*;

import org.jetbrains.annotations.*;

/**
 * What the workbench screen asks of a recipe viewer, set by its plug-in while it runs.
 */
public final class RecipeViewerHooks {
    @Nullable
    private static KeyboardLookup jeiKeyboardLookup;

    private RecipeViewerHooks() {
    }

    public static void setJeiKeyboardLookup(@Nullable KeyboardLookup lookup) {
        jeiKeyboardLookup = lookup;
    }

    public static boolean lookUpInJei(ItemStack stack, int keyCode, int scanCode) {
        return jeiKeyboardLookup != null && jeiKeyboardLookup.lookUp(stack, keyCode, scanCode);
    }

    /** Shows the recipes or uses of a stack when the key is the viewer's; true when it was. */
    @FunctionalInterface
    public interface KeyboardLookup {
        boolean lookUp(ItemStack stack, int keyCode, int scanCode);
    }
}
