package com.brivalio.craftandfind.mixin.client;

import net.minecraft.client.gui.screens.recipebook.GhostRecipe;
import net.minecraft.world.item.crafting.Ingredient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor interface for Minecraft's {@code GhostIngredient} class that exposes its ingredient.
 */
@Mixin(GhostRecipe.GhostIngredient.class)
public interface GhostIngredientAccessor {
    /**
     * The string must match the field name in GhostIngredient; the prefix avoids clashes with
     * other mods.
     */
    @Accessor("ingredient")
    Ingredient craftandfind$getIngredient();
}
