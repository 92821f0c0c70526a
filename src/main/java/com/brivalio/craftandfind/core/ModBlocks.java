/*
 * Holds the mod's block register under the craftandfind namespace, with one entry: the storage
 * workbench, built lazily with default block properties.
 */
package com.brivalio.craftandfind.core;

import com.brivalio.craftandfind.common.block.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.registries.*;

/**
 * Registers the mod's blocks.
 */
public final class ModBlocks {
    private ModBlocks() {
    }

    /**
     * Entries exist only once this register is added to the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "craftandfind");

    public static final DeferredHolder<Block, StorageWorkbenchBlock> STORAGE_WORKBENCH = BLOCKS.register("storage_workbench",
            () -> new StorageWorkbenchBlock(BlockBehaviour.Properties.of()));
}
