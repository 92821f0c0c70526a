package com.brivalio.craftandfind.mixin.client;

import net.minecraft.client.gui.screens.recipebook.GhostRecipe;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes a few private members from {@link RecipeBookComponent} to read the
 * current ghost-recipe state and programmatically toggle visibility.
 */
@Mixin(RecipeBookComponent.class)
public interface RecipeBookComponentAccessor {
    /**
     * Exposes the private ghostRecipe field as it is, without copying.
     */
    @Accessor("ghostRecipe")
    GhostRecipe craftandfind$getGhostRecipe();

    /**
     * Calls the private setVisible method itself rather than writing its field directly.
     */
    @Invoker("setVisible")
    void craftandfind$setVisible(boolean visible);
}
