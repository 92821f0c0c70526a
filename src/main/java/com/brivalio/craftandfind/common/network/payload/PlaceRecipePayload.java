/*
 * Packs an open container's id, a recipe id and a place-all flag into one custom network payload,
 * with a codec that writes and reads the three fields in a fixed order.
 */
package com.brivalio.craftandfind.common.network.payload;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record PlaceRecipePayload(int containerId, ResourceLocation recipeId, boolean placeAll) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<PlaceRecipePayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("craftandfind", "place_recipe"));

    /**
     * Decoding must read the fields in the order encoding writes them (varint id, recipe location,
     * boolean); changing only one side misreads the buffer.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, PlaceRecipePayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> {
                // As a varint, a small id such as 3 takes one byte.
                buf.writeVarInt(payload.containerId());
                ResourceLocation.STREAM_CODEC.encode(buf, payload.recipeId());
                buf.writeBoolean(payload.placeAll());
            },
            buf -> new PlaceRecipePayload(
                    buf.readVarInt(),
                    ResourceLocation.STREAM_CODEC.decode(buf),
                    buf.readBoolean()
            )
    );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        // Every instance returns the one shared TYPE.
        return TYPE;
    }
}
