/*
 * Carries the merged storage entries for one menu to the client. The codec writes the container
 * id, then the entry count, then each entry as an item stack and its total, and reads them back in
 * that same order, so both lambdas must change together.
 */
package com.brivalio.craftandfind.common.network.payload;

import com.brivalio.craftandfind.common.storage.*;

import java.util.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Sent to the client with what nearby storage holds, for the open storage workbench menu.
 */
public record StorageContentsPayload(int containerId, List<StorageItemEntry> entries) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<StorageContentsPayload> TYPE = new CustomPacketPayload.Type<>(
            ResourceLocation.fromNamespaceAndPath("craftandfind", "storage_contents"));

    public static final StreamCodec<RegistryFriendlyByteBuf, StorageContentsPayload> STREAM_CODEC = StreamCodec.of(
            (buf, payload) -> {
                buf.writeVarInt(payload.containerId());
                buf.writeVarInt(payload.entries().size());
                for (StorageItemEntry entry : payload.entries()) {
                    // The stack is the one-count template; the real total travels in the var-int
                    // after it, so totals above a stack's size survive.
                    ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, entry.stack());
                    buf.writeVarInt(entry.count());
                }
            },
            buf -> {
                int containerId = buf.readVarInt();
                List<StorageItemEntry> entries = new ArrayList<>();
                // Counts down from the size read first; a size of zero yields an empty list.
                for (int remaining = buf.readVarInt(); remaining > 0; remaining--) {
                    entries.add(new StorageItemEntry(ItemStack.OPTIONAL_STREAM_CODEC.decode(buf), buf.readVarInt()));
                }
                return new StorageContentsPayload(containerId, entries);
            });

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
