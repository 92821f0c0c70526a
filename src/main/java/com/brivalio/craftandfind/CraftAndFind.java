package com.brivalio.craftandfind;

import com.brivalio.craftandfind.common.network.*;
import com.brivalio.craftandfind.core.*;

import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;

/**
 * The mod's start: NeoForge constructs it with the mod event bus.
 */
@Mod("craftandfind")
public final class CraftAndFind {
    public CraftAndFind(IEventBus modBus) {
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        modBus.addListener(ModNetwork::register);
    }
}
