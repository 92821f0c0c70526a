// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.world.item.crafting.*;

public record ClientboundPlaceGhostRecipePacket(int getContainerId, RecipeHolder<?> getRecipe) {
}
