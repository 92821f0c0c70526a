/*
 * Network payload asking for a highlight of one item kind in a given container, registered as
 * craftandfind highlight_request. The stack always carries a count of one, so only the item and
 * its components identify what is asked for.
 */
package com.brivalio.craftandfind.common.network.payload;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record HighlightRequestPayload(int containerId, ItemStack stack) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<HighlightRequestPayload> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath("craftandfind", "highlight_request"));

    public static final StreamCodec<RegistryFriendlyByteBuf, HighlightRequestPayload> STREAM_CODEC =
            StreamCodec.of(
                    (buffer, payload) -> {
                        buffer.writeVarInt(payload.containerId());
                        // The optional codec also accepts an empty stack. The count is forced to
                        // one on both encode and decode, so the stack size never travels.
                        ItemStack.OPTIONAL_STREAM_CODEC.encode(buffer, payload.stack().copyWithCount(1));
                    },
                    buffer -> new HighlightRequestPayload(
                            buffer.readVarInt(),
                            ItemStack.OPTIONAL_STREAM_CODEC.decode(buffer).copyWithCount(1)));

    /**
     * Compact constructor replaces the given stack with a one-count copy. For example, a stack of
     * 64 becomes a separate stack of 1, and the caller's stack is left unchanged.
     */
    public HighlightRequestPayload {
        stack = stack.copyWithCount(1);
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
