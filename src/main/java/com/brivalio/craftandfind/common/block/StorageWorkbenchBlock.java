/*
 * Opens the storage workbench's crafting menu for the player who uses the block and sends that
 * player the contents of containers near it.
 */
package com.brivalio.craftandfind.common.block;

import com.brivalio.craftandfind.common.network.*;
import com.brivalio.craftandfind.common.storage.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/**
 * A crafting table that sees the containers around it.
 */
public final class StorageWorkbenchBlock extends Block {
    public StorageWorkbenchBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The client does nothing here; the server opens the menu and syncs it.
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return InteractionResult.SUCCESS;
        }
        // The access carries this level and position, which the menu needs to find storage and to
        // check that it is still valid.
        serverPlayer.openMenu(new SimpleMenuProvider(
                (containerId, inventory, opener) -> new StorageWorkbenchMenu(containerId, inventory, ContainerLevelAccess.create(level, pos)),
                Component.translatable("block.craftandfind.storage_workbench")));
        // Storage is sent only if a workbench menu did open.
        if (serverPlayer.containerMenu instanceof StorageWorkbenchMenu menu) {
            ModNetwork.sendStorage(serverPlayer, menu);
        }
        return InteractionResult.CONSUME;
    }
}
