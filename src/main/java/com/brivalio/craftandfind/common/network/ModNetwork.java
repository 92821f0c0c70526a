/*
 * Wires the mod's traffic between client and server. There are three client requests: placing a
 * recipe, showing it as a ghost, and marking storage that holds an item. There is one server
 * reply, which carries storage contents. Every request first resolves the player's current
 * workbench menu by container id, and recipe requests also resolve a recipe id, so a request acts
 * only when both exist. Placing a recipe resends storage afterwards, because the counts may have
 * changed.
 */
package com.brivalio.craftandfind.common.network;

import com.brivalio.craftandfind.client.*;
import com.brivalio.craftandfind.common.network.payload.*;
import com.brivalio.craftandfind.common.storage.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

/**
 * Registers the mod's payloads and handles those sent to the server. Each handler acts only on
 * the player's open storage workbench menu with the payload's container id.
 */
public final class ModNetwork {
    private ModNetwork() {
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        // Client and server must register the same version string here.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(PlaceRecipePayload.TYPE, PlaceRecipePayload.STREAM_CODEC, (payload, context) ->
                menu(context, payload.containerId()).ifPresent(menu -> recipe(context, payload.recipeId()).ifPresent(holder -> {
                    // recipe() passes only CraftingRecipe holders, so this cast holds.
                    menu.placeRecipe(context.player(), (CraftingRecipe) holder.value(), payload.placeAll());
                    // Resent because ingredients may come from nearby containers, which changes
                    // the totals the client shows.
                    sendStorage((ServerPlayer) context.player(), menu);
                })));
        registrar.playToServer(GhostRecipePayload.TYPE, GhostRecipePayload.STREAM_CODEC, (payload, context) ->
                menu(context, payload.containerId()).ifPresent(menu -> recipe(context, payload.recipeId()).ifPresent(holder ->
                        ((ServerPlayer) context.player()).connection.send(new ClientboundPlaceGhostRecipePacket(menu.containerId, holder)))));
        registrar.playToServer(HighlightRequestPayload.TYPE, HighlightRequestPayload.STREAM_CODEC, ModNetwork::highlight);
        registrar.playToClient(StorageContentsPayload.TYPE, StorageContentsPayload.STREAM_CODEC, ClientStorageState::handle);
    }

    public static void sendStorage(ServerPlayer player, StorageWorkbenchMenu menu) {
        PacketDistributor.sendToPlayer(player, new StorageContentsPayload(menu.containerId, StorageWorkbenchMenu.entries(menu.storage())));
    }

    private static Optional<StorageWorkbenchMenu> menu(IPayloadContext context, int containerId) {
        // Empty once the player has closed the workbench or opened another menu, as the ids then
        // differ.
        return context.player().containerMenu instanceof StorageWorkbenchMenu menu && menu.containerId == containerId
                ? Optional.of(menu) : Optional.empty();
    }

    private static Optional<RecipeHolder<?>> recipe(IPayloadContext context, ResourceLocation recipeId) {
        // Empty for unknown ids, for non-crafting recipes and for patterns larger than 3 by 3.
        return ((ServerPlayer) context.player()).serverLevel().getRecipeManager().byKey(recipeId)
                .filter(holder -> holder.value() instanceof CraftingRecipe recipe && recipe.canCraftInDimensions(3, 3));
    }

    private static void highlight(HighlightRequestPayload payload, IPayloadContext context) {
        ServerPlayer player = (ServerPlayer) context.player();
        // With no matching menu the loop runs over an empty list and does nothing.
        for (Container container : menu(context, payload.containerId()).map(StorageWorkbenchMenu::storage).orElse(List.of())) {
            // An empty requested stack marks nothing; each container is checked alone through a
            // one-element list.
            if (container instanceof BlockEntity blockEntity && !payload.stack().isEmpty() && StorageWorkbenchMenu.entries(List.of(container)).stream()
                    .anyMatch(entry -> ItemStack.isSameItemSameComponents(entry.stack(), payload.stack()))) {
                BlockPos pos = blockEntity.getBlockPos();
                // Eight particles, seen only by this player, spread 0.3 around the top centre of
                // the container's block.
                player.serverLevel().sendParticles(player, ParticleTypes.HAPPY_VILLAGER, false,
                        pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5, 8, 0.3, 0.3, 0.3, 0.0);
            }
        }
    }
}
