package com.brivalio.craftandfind.client;

import com.brivalio.craftandfind.client.gui.*;
import com.brivalio.craftandfind.common.network.payload.*;
import com.brivalio.craftandfind.common.storage.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;
import net.neoforged.neoforge.network.handling.*;

/**
 * The client's copy of the storage entries of the open storage workbench menu.
 */
public final class ClientStorageState {
    /** No storage session: no menu has id -1. */
    private static final StorageContentsPayload NONE = new StorageContentsPayload(-1, List.of());
    private static StorageContentsPayload contents = NONE;

    private ClientStorageState() {
    }

    public static boolean isActive(int containerId) {
        return containerId == contents.containerId();
    }

    public static List<StorageItemEntry> entries(int containerId) {
        return isActive(containerId) ? contents.entries() : List.of();
    }

    public static void clear() {
        contents = NONE;
    }

    /** Keeps the entries for the open crafting menu and opens, or updates, the workbench screen. */
    public static void handle(StorageContentsPayload payload, IPayloadContext context) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player.containerMenu instanceof CraftingMenu menu && menu.containerId == payload.containerId()) {
            contents = payload;
            if (minecraft.screen instanceof StorageWorkbenchScreen screen && screen.getMenu() == menu) {
                screen.storageUpdated();
            } else {
                minecraft.setScreen(new StorageWorkbenchScreen(menu, minecraft.player.getInventory(),
                        Component.translatable("block.craftandfind.storage_workbench")));
            }
        }
    }
}
