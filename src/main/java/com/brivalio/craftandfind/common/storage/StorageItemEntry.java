package com.brivalio.craftandfind.common.storage;

import net.minecraft.world.item.*;

/**
 * One kind of item in nearby storage: {@code stack} is a one-count template of the item and its
 * components, {@code count} the total held.
 */
public record StorageItemEntry(ItemStack stack, int count) {
}
