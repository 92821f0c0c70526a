/*
 * Builds a deferred register of creative tabs in the craftandfind namespace, holding one tab whose
 * icon and only listed item is the storage workbench. TABS must be attached to the mod event bus
 * before the tab exists.
 */
package com.brivalio.craftandfind.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's creative tabs.
 */
public final class ModCreativeTabs {
    private ModCreativeTabs() {
    }

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "craftandfind");

    /**
     * The suppliers defer the ModItems lookups until the tab is built or shown, which happens
     * after the items are registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CRAFT_AND_FIND = TABS.register("craftandfind", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.craftandfind"))
            .icon(() -> ModItems.STORAGE_WORKBENCH_ITEM.get().getDefaultInstance())
            .displayItems((parameters, output) -> output.accept(ModItems.STORAGE_WORKBENCH_ITEM.get()))
            .build());
}
