/*
 * A client-side recipe browser drawn beside a crafting menu screen. reloadRecipes gathers every
 * crafting recipe that fits a 3x3 grid, and refreshAvailability marks each one craftable by
 * pooling the player inventory, grid slots 1 to 9 and the client storage entries for this
 * container. rebuildFilter then narrows the list by the craftable toggle and the search text.
 * render and the hit tests share the x/y origin set by updatePosition. Clicking an entry sends a
 * PlaceRecipePayload to the server, and tick re-checks availability whenever cheap fingerprints of
 * the inventory, grid or storage change.
 */
package com.brivalio.craftandfind.client.gui;

import com.brivalio.craftandfind.client.ClientStorageState;
import com.brivalio.craftandfind.client.gui.workbench.WorkbenchTextures;
import com.brivalio.craftandfind.common.network.payload.PlaceRecipePayload;
import com.brivalio.craftandfind.common.storage.StorageItemEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Holds the full recipe list, its filtered view and the paging state. Input reaches it only
 * through the public mouse and key methods below, each of which checks open first.
 */
public final class WorkbenchRecipePanel {
    /**
     * The grid is 5 columns by 4 rows of 25-pixel cells, so PAGE_SIZE is 20. Its top-left corner
     * is at (11, 34) inside the panel, and the page buttons sit on the row 139 pixels down.
     */
    private static final int COLUMNS = 5;
    private static final int ROWS = 4;
    private static final int PAGE_SIZE = COLUMNS * ROWS;
    private static final int CELL = 25;
    private static final int GRID_X = 11;
    private static final int GRID_Y = 34;
    private static final int PAGE_Y = 139;
    private static final int PREVIOUS_X = 33;
    private static final int NEXT_X = 94;
    private static final int PAGE_BUTTON_WIDTH = 20;
    private static final int PAGE_BUTTON_HEIGHT = 18;

    // Simple UI memory survives screen reopening for the current client session.
    private static String rememberedSearch = "";
    private static boolean rememberedCraftableOnly = false;
    /**
     * The page stored here is clamped again on every filter rebuild, so an out-of-range value from
     * a larger list cannot index past the end.
     */
    private static int rememberedPage = 0;

    /**
     * Panel size in pixels; it is also the region blitted from the 256x256 background texture and
     * the bounds used to swallow clicks and scrolls.
     */
    public static final int WIDTH = 147;
    public static final int HEIGHT = 166;

    private final Minecraft minecraft;
    private final Font font;
    private final CraftingMenu menu;
    private final EditBox searchBox;
    /**
     * The box's own hint is cleared, so renderSearchBox draws this text itself in gray italics.
     */
    private final Component searchHint = Component.translatable("gui.craftandfind.search");

    /**
     * recipes keeps recipe-manager order with up-to-date craftable flags; filteredRecipes is the
     * ordered subset that render, entryAt and pageCount all index into.
     */
    private final List<RecipeEntry> recipes = new ArrayList<>();
    private final List<RecipeEntry> filteredRecipes = new ArrayList<>();

    private boolean open;
    private boolean craftableOnly = rememberedCraftableOnly;
    private int x;
    private int y;
    private int page = rememberedPage;

    /**
     * These stay at Integer.MIN_VALUE until refreshAvailability records real snapshots; tick
     * compares against them to decide whether a refresh is needed.
     */
    private int lastInventoryVersion = Integer.MIN_VALUE;
    private int lastGridFingerprint = Integer.MIN_VALUE;
    private int lastStorageFingerprint = Integer.MIN_VALUE;

    public WorkbenchRecipePanel(Minecraft minecraft, Font font, CraftingMenu menu) {
        this.minecraft = minecraft;
        this.font = font;
        this.menu = menu;
        // The box is created at the origin with a 77x12 size, and updatePosition later moves it to
        // x+30, y+11.
        this.searchBox = new EditBox(font, 0, 0, 77, 12, searchHint);
        this.searchBox.setBordered(false);
        this.searchBox.setTextColor(0xFFFFFFFF);
        this.searchBox.setHint(Component.empty());
        this.searchBox.setValue(rememberedSearch);
        // Each edit saves the text for later panels and refilters from page 0, so results always
        // start at the first match.
        this.searchBox.setResponder(value -> {
            rememberedSearch = value;
            rebuildFilter(true);
        });
        // The box stays hidden until setOpen(true) makes it visible together with the panel.
        this.searchBox.visible = false;
        reloadRecipes();
    }

    public EditBox searchBox() {
        return searchBox;
    }

    public boolean isOpen() {
        return open;
    }

    public int left() {
        return x;
    }

    public int top() {
        return y;
    }

    public ItemStack itemUnderMouse(double mouseX, double mouseY) {
        RecipeEntry entry = entryAt(mouseX, mouseY);
        // A copy is returned so a caller cannot change the stack the grid draws.
        return entry == null ? ItemStack.EMPTY : entry.result().copy();
    }

    /**
     * Focus is dropped in both directions so keys never go to a hidden box. Opening recomputes
     * availability and jumps back to page 0.
     */
    public void setOpen(boolean open) {
        this.open = open;
        this.searchBox.visible = open;
        this.searchBox.setFocused(false);
        if (open) {
            refreshAvailability(true);
        }
    }

    /**
     * Example: mainLeft 200 on a 400-wide screen gives x = 200 - 147 - 2 = 51. Below 379 pixels of
     * width, x equals mainLeft instead. A 240-high screen gives y = (240 - 166) / 2 = 37.
     */
    public void updatePosition(int mainLeft, int screenWidth, int screenHeight) {
        int preferredXRight = mainLeft - WIDTH - 2;
        // Narrow screens align the panel with the main screen; otherwise it sits to the left of it.
        this.x = screenWidth < 379 ? mainLeft : preferredXRight;
        this.y = (screenHeight - HEIGHT) / 2;
        this.searchBox.setX(x + 30);
        this.searchBox.setY(y + 11);
    }

    /**
     * Polling is cheap: the inventory change counter plus two hashes. A full canCraft pass runs
     * only when one of them differs from the last snapshot, and it keeps the current page.
     */
    public void tick() {
        if (!open || minecraft.player == null) {
            return;
        }
        int inventoryVersion = minecraft.player.getInventory().getTimesChanged();
        int gridFingerprint = gridFingerprint();
        int storageFingerprint = storageFingerprint();
        if (inventoryVersion != lastInventoryVersion
                || gridFingerprint != lastGridFingerprint
                || storageFingerprint != lastStorageFingerprint) {
            refreshAvailability(false);
        }
    }

    public void onStorageUpdated() {
        refreshAvailability(false);
    }

    public void recipesUpdated() {
        reloadRecipes();
    }

    /**
     * Special recipes, ones needing more than a 3x3 grid, incomplete ones and ones with an empty
     * result are left out. Results are copied so later changes to the list's stacks do not touch
     * recipe data. With no level, both lists end up empty.
     */
    public void reloadRecipes() {
        recipes.clear();
        if (minecraft.level == null) {
            filteredRecipes.clear();
            return;
        }

        RegistryAccess registryAccess = minecraft.level.registryAccess();
        for (RecipeHolder<CraftingRecipe> holder : minecraft.level.getRecipeManager().getAllRecipesFor(RecipeType.CRAFTING)) {
            try {
                CraftingRecipe recipe = holder.value();
                if (recipe.isSpecial() || !recipe.canCraftInDimensions(3, 3) || recipe.isIncomplete()) {
                    continue;
                }
                ItemStack result = recipe.getResultItem(registryAccess).copy();
                if (result.isEmpty()) {
                    continue;
                }
                recipes.add(new RecipeEntry(holder, result, false));
            } catch (RuntimeException ignored) {
                // Recipes that fail to resolve are skipped.
            }
        }
        // The refresh computes every craftable flag and rebuilds the filtered view from page 0.
        refreshAvailability(true);
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        render(graphics, mouseX, mouseY, partialTick, true);
    }

    /**
     * With renderTooltips false, the method returns before hover tooltips are drawn.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick, boolean renderTooltips) {
        if (!open) {
            return;
        }

        graphics.blit(WorkbenchTextures.RECIPE_PANEL, x, y, 0, 0, WIDTH, HEIGHT, 256, 256);
        renderSearchBox(graphics, mouseX, mouseY, partialTick);
        renderFilterButton(graphics, mouseX, mouseY);

        if (filteredRecipes.isEmpty()) {
            graphics.drawCenteredString(font, Component.translatable("gui.craftandfind.no_recipes"), x + WIDTH / 2, y + 78, 0xFFFFFFFF);
            if (renderTooltips) {
                renderFilterTooltip(graphics, mouseX, mouseY);
            }
            return;
        }

        // Clamp before indexing because the filtered list may have shrunk since the last frame.
        // Example: 45 matches give 3 pages, and page 2 shows indices 40 to 44.
        clampPage();
        int first = page * PAGE_SIZE;
        int end = Math.min(filteredRecipes.size(), first + PAGE_SIZE);
        for (int index = first; index < end; index++) {
            int visible = index - first;
            // Example: visible slot 7 maps to column 2, row 1, so it is drawn at x+61, y+59.
            int column = visible % COLUMNS;
            int row = visible / COLUMNS;
            int slotX = x + GRID_X + column * CELL;
            int slotY = y + GRID_Y + row * CELL;
            RecipeEntry entry = filteredRecipes.get(index);

            ResourceLocation background = entry.craftable()
                    ? WorkbenchTextures.RECIPE_SLOT_AVAILABLE_SPRITE
                    : WorkbenchTextures.RECIPE_SLOT_UNAVAILABLE_SPRITE;
            graphics.blitSprite(background, slotX, slotY, CELL, CELL);
            // The 16-pixel item is inset 4 pixels inside the 25-pixel cell.
            graphics.renderItem(entry.result(), slotX + 4, slotY + 4);
            graphics.renderItemDecorations(font, entry.result(), slotX + 4, slotY + 4, null);
        }

        renderPageControls(graphics, mouseX, mouseY);

        if (!renderTooltips) {
            return;
        }

        // An entry tooltip takes priority; the filter button tooltip appears only when no entry is
        // under the mouse.
        RecipeEntry hovered = entryAt(mouseX, mouseY);
        if (hovered != null) {
            graphics.renderTooltip(font, hovered.result(), mouseX, mouseY);
        } else {
            renderFilterTooltip(graphics, mouseX, mouseY);
        }
    }

    /**
     * Checks run in order: the search box, then dropping focus on any other left click, then the
     * filter toggle, the page buttons and a recipe cell. Page buttons respond only when they are
     * drawn.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (!open) {
            return false;
        }
        if (button == 0 && isInsideSearchBox(mouseX, mouseY)) {
            searchBox.setFocused(true);
            searchBox.mouseClicked(mouseX, mouseY, button);
            return true;
        }
        if (button == 0 && searchBox.isFocused()) {
            searchBox.setFocused(false);
        }
        if (button == 0 && isInsideFilterButton(mouseX, mouseY)) {
            craftableOnly = !craftableOnly;
            rememberedCraftableOnly = craftableOnly;
            rebuildFilter(true);
            return true;
        }
        // Page buttons work for both filter modes. Craftable filter therefore does not hide page navigation.
        if (button == 0 && page > 0 && isInsidePrevious(mouseX, mouseY)) {
            page--;
            rememberedPage = page;
            return true;
        }
        if (button == 0 && page + 1 < pageCount() && isInsideNext(mouseX, mouseY)) {
            page++;
            rememberedPage = page;
            return true;
        }
        if (button == 0 && clickRecipeEntry(mouseX, mouseY)) {
            return true;
        }
        // Any other click inside the panel rectangle, with any button, is reported as handled so
        // it does not reach the screen behind it.
        return mouseX >= x && mouseX < x + WIDTH && mouseY >= y && mouseY < y + HEIGHT;
    }

    /**
     * The clicked entry's recipe id goes to the server along with whether shift is held. Any ghost
     * recipe on a StorageWorkbenchScreen is cleared before sending.
     */
    public boolean clickRecipeEntry(double mouseX, double mouseY) {
        if (!open) {
            return false;
        }
        RecipeEntry entry = entryAt(mouseX, mouseY);
        if (entry == null) {
            return false;
        }
        if (minecraft.screen instanceof StorageWorkbenchScreen storageScreen) {
            storageScreen.clearGhostRecipe();
        }
        PacketDistributor.sendToServer(new PlaceRecipePayload(menu.containerId, entry.holder().id(), Screen.hasShiftDown()));
        return true;
    }

    /**
     * Negative scroll moves to the next page and positive scroll to the previous one. A scroll
     * inside the panel is consumed even when it is already at the first or last page.
     */
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollY) {
        if (!open || mouseX < x || mouseX >= x + WIDTH || mouseY < y || mouseY >= y + HEIGHT) {
            return false;
        }
        if (scrollY < 0 && page + 1 < pageCount()) {
            page++;
            rememberedPage = page;
        } else if (scrollY > 0 && page > 0) {
            page--;
            rememberedPage = page;
        }
        return true;
    }

    /**
     * While the box is focused, every key is reported as handled, even ones the box ignores, so
     * they do not reach the host screen's other key handling.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (!open || !searchBox.isFocused()) {
            return false;
        }
        searchBox.keyPressed(keyCode, scanCode, modifiers);
        return true;
    }

    public boolean charTyped(char codePoint, int modifiers) {
        return open && searchBox.isFocused() && searchBox.charTyped(codePoint, modifiers);
    }

    /**
     * Availability is pooled from three sources into one StackedContents: the player inventory,
     * grid slots 1 to 9 (slot 0 of a CraftingMenu is the result) and this container's storage
     * entries. A recipe that throws while being checked counts as not craftable. Each record is
     * replaced, because records are immutable.
     */
    private void refreshAvailability(boolean resetPage) {
        if (minecraft.player == null) {
            return;
        }

        StackedContents contents = new StackedContents();
        minecraft.player.getInventory().fillStackedContents(contents);
        // The upper bound also stops at the menu's slot count, so a menu with fewer slots is read
        // only up to its last slot.
        for (int slotIndex = 1; slotIndex <= 9 && slotIndex < menu.slots.size(); slotIndex++) {
            ItemStack stack = menu.getSlot(slotIndex).getItem();
            if (!stack.isEmpty()) {
                contents.accountStack(stack);
            }
        }
        for (StorageItemEntry entry : ClientStorageState.entries(menu.containerId)) {
            accountStorageEntry(contents, entry);
        }

        for (int index = 0; index < recipes.size(); index++) {
            RecipeEntry old = recipes.get(index);
            boolean craftable;
            try {
                craftable = contents.canCraft(old.holder().value(), null);
            } catch (RuntimeException ignored) {
                craftable = false;
            }
            recipes.set(index, new RecipeEntry(old.holder(), old.result(), craftable));
        }

        // Recording the snapshots here stops the next tick from triggering the same refresh again.
        lastInventoryVersion = minecraft.player.getInventory().getTimesChanged();
        lastGridFingerprint = gridFingerprint();
        lastStorageFingerprint = storageFingerprint();
        rebuildFilter(resetPage);
    }

    /**
     * Each storage entry counts at most 64 items, split into stacks no larger than the item's max
     * size. Example: 100 items with a max of 16 are capped to 64 and added as four stacks of 16.
     * Math.max(1, ...) keeps the loop advancing when the max size is 0.
     */
    private static void accountStorageEntry(StackedContents contents, StorageItemEntry entry) {
        if (entry.count() <= 0 || entry.stack().isEmpty()) {
            return;
        }
        int remaining = Math.min(entry.count(), 64);
        int stackLimit = Math.max(1, entry.stack().getMaxStackSize());
        while (remaining > 0) {
            int amount = Math.min(remaining, stackLimit);
            contents.accountStack(entry.stack().copyWithCount(amount));
            remaining -= amount;
        }
    }

    /**
     * The query is trimmed and lower-cased, then matched against the result's display name or the
     * recipe id. For example, "planks" matches an id such as minecraft:oak_planks. An empty query
     * keeps every entry that passes the craftable toggle.
     */
    private void rebuildFilter(boolean resetPage) {
        filteredRecipes.clear();
        String query = searchBox.getValue().trim().toLowerCase(Locale.ROOT);
        for (RecipeEntry entry : recipes) {
            if (craftableOnly && !entry.craftable()) {
                continue;
            }
            if (!query.isEmpty()) {
                String name = entry.result().getHoverName().getString().toLowerCase(Locale.ROOT);
                String id = entry.holder().id().toString().toLowerCase(Locale.ROOT);
                if (!name.contains(query) && !id.contains(query)) {
                    continue;
                }
            }
            filteredRecipes.add(entry);
        }
        if (resetPage) {
            page = 0;
        }
        clampPage();
        // The page is stored after clamping, so the remembered value is always valid for the
        // current list.
        rememberedPage = page;
    }

    /**
     * The 87x18 field at x+25, y+7 uses the same rectangle as isInsideSearchBox. The hint is drawn
     * only when the box is unfocused and empty, at the box's own text position.
     */
    private void renderSearchBox(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        ResourceLocation background = searchBox.isFocused() ? WorkbenchTextures.RECIPE_SEARCH_BOX_FOCUSED : WorkbenchTextures.RECIPE_SEARCH_BOX;
        int fieldX = x + 25;
        int fieldY = y + 7;
        graphics.blit(background, fieldX, fieldY, 0, 0, 87, 18, 87, 18);
        graphics.blit(WorkbenchTextures.SEARCH_ICON, x + 7, y + 8, 0, 0, 16, 16, 16, 16);
        searchBox.render(graphics, mouseX, mouseY, partialTick);
        if (!searchBox.isFocused() && searchBox.getValue().isEmpty()) {
            graphics.drawString(font,
                    searchHint.copy().withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC),
                    x + 30, y + 11 + 1, 0xFF808080, false);
        }
    }

    private void renderFilterButton(GuiGraphics graphics, int mouseX, int mouseY) {
        int buttonX = x + 114;
        int buttonY = y + 7;
        // The selected texture wins over the hover texture while the craftable filter is on.
        ResourceLocation texture = craftableOnly
                ? WorkbenchTextures.RECIPE_FILTER_BUTTON_SELECTED
                : isInsideFilterButton(mouseX, mouseY) ? WorkbenchTextures.RECIPE_FILTER_BUTTON_HOVERED : WorkbenchTextures.RECIPE_FILTER_BUTTON;
        graphics.blit(texture, buttonX, buttonY, 0, 0, 20, 18, 20, 18);
    }

    private void renderFilterTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        if (!isInsideFilterButton(mouseX, mouseY)) {
            return;
        }
        graphics.renderTooltip(font,
                Component.translatable(craftableOnly ? "gui.craftandfind.show_all_recipes" : "gui.craftandfind.show_craftable_recipes"),
                mouseX, mouseY);
    }

    /**
     * Nothing is drawn for a single page. Each arrow appears only when a move in that direction is
     * possible, and the text reads like "2/3".
     */
    private void renderPageControls(GuiGraphics graphics, int mouseX, int mouseY) {
        int pages = pageCount();
        if (pages <= 1) {
            return;
        }
        if (page > 0) {
            ResourceLocation previous = isInsidePrevious(mouseX, mouseY)
                    ? WorkbenchTextures.PAGE_PREVIOUS_HOVERED_SPRITE
                    : WorkbenchTextures.PAGE_PREVIOUS_SPRITE;
            graphics.blitSprite(previous, x + PREVIOUS_X, y + PAGE_Y, PAGE_BUTTON_WIDTH, PAGE_BUTTON_HEIGHT);
        }
        if (page + 1 < pages) {
            ResourceLocation next = isInsideNext(mouseX, mouseY)
                    ? WorkbenchTextures.PAGE_NEXT_HOVERED_SPRITE
                    : WorkbenchTextures.PAGE_NEXT_SPRITE;
            graphics.blitSprite(next, x + NEXT_X, y + PAGE_Y, PAGE_BUTTON_WIDTH, PAGE_BUTTON_HEIGHT);
        }
        String pageText = (page + 1) + "/" + pages;
        graphics.drawCenteredString(font, pageText, x + WIDTH / 2, y + PAGE_Y + 5, 0xFFFFFFFF);
    }

    private RecipeEntry entryAt(double mouseX, double mouseY) {
        if (!open) {
            return null;
        }
        // Mouse coordinates are truncated to ints. Negatives are rejected before dividing because
        // integer division rounds toward zero, so -5 / 25 would wrongly give column 0. Example: an
        // offset of (60, 30) gives column 2, row 1, index page * 20 + 7.
        int relativeX = (int) mouseX - (x + GRID_X);
        int relativeY = (int) mouseY - (y + GRID_Y);
        if (relativeX < 0 || relativeY < 0) {
            return null;
        }
        int column = relativeX / CELL;
        int row = relativeY / CELL;
        if (column < 0 || column >= COLUMNS || row < 0 || row >= ROWS) {
            return null;
        }
        int localX = relativeX % CELL;
        int localY = relativeY % CELL;
        if (localX < 0 || localY < 0 || localX >= CELL || localY >= CELL) {
            return null;
        }
        int index = page * PAGE_SIZE + row * COLUMNS + column;
        // Cells past the end of a partly filled last page return null.
        return index < 0 || index >= filteredRecipes.size() ? null : filteredRecipes.get(index);
    }

    /**
     * The hash combines item, count and components for each grid slot, so moving or splitting
     * stacks within the grid changes it.
     */
    private int gridFingerprint() {
        int hash = 1;
        for (int slotIndex = 1; slotIndex <= 9 && slotIndex < menu.slots.size(); slotIndex++) {
            ItemStack stack = menu.getSlot(slotIndex).getItem();
            hash = 31 * hash + stack.getItem().hashCode();
            hash = 31 * hash + stack.getCount();
            hash = 31 * hash + stack.getComponents().hashCode();
        }
        return hash;
    }

    /**
     * The hash depends on entry order as well as items and counts, so reordered storage also
     * triggers a refresh.
     */
    private int storageFingerprint() {
        int hash = 1;
        for (StorageItemEntry entry : ClientStorageState.entries(menu.containerId)) {
            hash = 31 * hash + entry.stack().getItem().hashCode();
            hash = 31 * hash + entry.stack().getComponents().hashCode();
            hash = 31 * hash + entry.count();
        }
        return hash;
    }

    private int pageCount() {
        // This is ceiling division with a floor of 1: 0 matches give 1 page, 20 give 1 and 21 give
        // 2.
        return Math.max(1, (filteredRecipes.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private void clampPage() {
        // Keeps page in the range 0 to pageCount - 1, which is 0 when the list is empty.
        page = Math.max(0, Math.min(page, pageCount() - 1));
    }

    private boolean isInsideSearchBox(double mouseX, double mouseY) {
        int fieldX = x + 25;
        int fieldY = y + 7;
        return mouseX >= fieldX && mouseX < fieldX + 87 && mouseY >= fieldY && mouseY < fieldY + 18;
    }

    private boolean isInsideFilterButton(double mouseX, double mouseY) {
        int buttonX = x + 114;
        int buttonY = y + 7;
        return mouseX >= buttonX && mouseX < buttonX + 20 && mouseY >= buttonY && mouseY < buttonY + 18;
    }

    /**
     * The page-button hit boxes match the 20x18 sprites drawn at (x+33, y+139) and (x+94, y+139).
     */
    private boolean isInsidePrevious(double mouseX, double mouseY) {
        return mouseX >= x + PREVIOUS_X && mouseX < x + PREVIOUS_X + PAGE_BUTTON_WIDTH
                && mouseY >= y + PAGE_Y && mouseY < y + PAGE_Y + PAGE_BUTTON_HEIGHT;
    }

    private boolean isInsideNext(double mouseX, double mouseY) {
        return mouseX >= x + NEXT_X && mouseX < x + NEXT_X + PAGE_BUTTON_WIDTH
                && mouseY >= y + PAGE_Y && mouseY < y + PAGE_Y + PAGE_BUTTON_HEIGHT;
    }

    /**
     * Each record fixes its craftable flag when it is built; refreshAvailability swaps in new
     * records rather than changing them.
     */
    private record RecipeEntry(RecipeHolder<CraftingRecipe> holder, ItemStack result, boolean craftable) {
    }
}
