/*
 * Names the textures and sprites the workbench's recipe panel draws, all in the craftandfind
 * namespace. Whole textures point to PNG files under textures/gui, while sprites are plain names
 * the GUI resolves itself.
 */
package com.brivalio.craftandfind.client.gui.workbench;

import net.minecraft.resources.*;

/**
 * The textures and sprites that the workbench's recipe panel draws.
 */
public final class WorkbenchTextures {
    private WorkbenchTextures() {
    }

    public static final ResourceLocation RECIPE_PANEL = texture("recipe_panel");
    public static final ResourceLocation RECIPE_SEARCH_BOX = texture("recipe_search_box");
    public static final ResourceLocation RECIPE_SEARCH_BOX_FOCUSED = texture("recipe_search_box_focused");
    public static final ResourceLocation SEARCH_ICON = texture("search_icon");
    public static final ResourceLocation RECIPE_FILTER_BUTTON = texture("recipe_filter_button");
    public static final ResourceLocation RECIPE_FILTER_BUTTON_HOVERED = texture("recipe_filter_button_hovered");
    public static final ResourceLocation RECIPE_FILTER_BUTTON_SELECTED = texture("recipe_filter_button_selected");
    public static final ResourceLocation RECIPE_SLOT_AVAILABLE_SPRITE = sprite("recipe_slot_available");
    public static final ResourceLocation RECIPE_SLOT_UNAVAILABLE_SPRITE = sprite("recipe_slot_unavailable");
    public static final ResourceLocation PAGE_PREVIOUS_SPRITE = sprite("page_previous");
    public static final ResourceLocation PAGE_PREVIOUS_HOVERED_SPRITE = sprite("page_previous_hovered");
    public static final ResourceLocation PAGE_NEXT_SPRITE = sprite("page_next");
    public static final ResourceLocation PAGE_NEXT_HOVERED_SPRITE = sprite("page_next_hovered");

    /**
     * Builds a full file path, e.g. "recipe_panel" gives
     * craftandfind:textures/gui/recipe_panel.png.
     */
    private static ResourceLocation texture(String name) {
        return ResourceLocation.fromNamespaceAndPath("craftandfind", "textures/gui/" + name + ".png");
    }

    /**
     * Sprites keep the bare name, with no folder or extension, e.g. craftandfind:page_next.
     */
    private static ResourceLocation sprite(String name) {
        return ResourceLocation.fromNamespaceAndPath("craftandfind", name);
    }
}
