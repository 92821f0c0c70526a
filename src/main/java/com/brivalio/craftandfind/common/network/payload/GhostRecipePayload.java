/*
 * Network payload that pairs a menu's container id with a recipe id under the craftandfind
 * ghost_recipe type. The codec writes the id as a VarInt, then the recipe location as text, and
 * reads both back in that same order.
 */
package com.brivalio.craftandfind.common.network.payload;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record GhostRecipePayload(int containerId, ResourceLocation recipeId) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<GhostRecipePayload> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath("craftandfind", "ghost_recipe"));

    public static final StreamCodec<RegistryFriendlyByteBuf, GhostRecipePayload> STREAM_CODEC =
            StreamCodec.of(
                    (buf, payload) -> {
                        buf.writeVarInt(payload.containerId);
                        // The location goes out as its string form, capped at 32767 characters,
                        // and is rebuilt with ResourceLocation.parse on read, so text that doesn't
                        // parse fails decoding.
                        buf.writeUtf(payload.recipeId.toString(), 32767);
                    },
                    buf -> new GhostRecipePayload(buf.readVarInt(), ResourceLocation.parse(buf.readUtf(32767))));

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
