/*
 * One block item, named like the block, so that it places the storage workbench.
 */
package com.brivalio.craftandfind.core;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;

/**
 * Registers the mod's items; blocks must already be registered.
 */
public final class ModItems {
    private ModItems() {
    }

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "craftandfind");

    public static final DeferredHolder<Item, BlockItem> STORAGE_WORKBENCH_ITEM = ITEMS.register("storage_workbench",
            () -> new BlockItem(ModBlocks.STORAGE_WORKBENCH.get(), new Item.Properties()));
}
