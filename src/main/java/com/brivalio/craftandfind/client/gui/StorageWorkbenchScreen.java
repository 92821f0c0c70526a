/*
 * Extends vanilla's crafting screen with a recipe panel on the left, kept in WorkbenchRecipePanel,
 * and a storage panel on the right that draws the entries ClientStorageState holds for this menu.
 * Every mouse, scroll, key and typed-character event goes first to the recipe panel and only then
 * to the storage panel, the two toggle buttons and the vanilla screen. Render stores the mouse
 * position that keyPressed later uses to look up the hovered item, and storageFirstRow is shared
 * by render, scrolling and storageItemUnderMouse so they agree on which row is first. Clicking a
 * storage item sends a highlight request to the server, and closing the screen ends the client's
 * storage session.
 */
package com.brivalio.craftandfind.client.gui;

import com.brivalio.craftandfind.client.*;
import com.brivalio.craftandfind.common.network.payload.*;
import com.brivalio.craftandfind.common.storage.*;
import com.brivalio.craftandfind.mixin.client.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.*;

/**
 * Vanilla's crafting screen with the recipe panel on its left and the storage panel on its right,
 * each opened and closed by its button above the screen.
 */
public final class StorageWorkbenchScreen extends CraftingScreen {
    private static final Component RECIPES = Component.translatable("gui.craftandfind.recipes");
    private static final Component STORAGE = Component.translatable("gui.craftandfind.storage");
    /**
     * The storage grid shows 5 columns by 8 rows of 18 px cells with 7 px padding, so the panel is
     * 5 * 18 + 2 * 7 = 104 px wide.
     */
    private static final int STORAGE_COLUMNS = 5;
    private static final int STORAGE_ROWS = 8;
    private static final int STORAGE_CELL = 18;
    private static final int STORAGE_PADDING = 7;

    private final WorkbenchRecipePanel recipePanel;
    private boolean storagePanelOpen;
    /**
     * Index of the first visible storage row; scrolling moves it and both render and the mouse
     * lookup add it in.
     */
    private int storageFirstRow;
    /** Where the mouse was at the last render, for key presses. */
    private int mouseX;
    private int mouseY;

    public StorageWorkbenchScreen(CraftingMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        Minecraft minecraft = Minecraft.getInstance();
        // The panel is built with the menu but has no position until init gives it one.
        this.recipePanel = new WorkbenchRecipePanel(minecraft, minecraft.font, menu);
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init, which sets leftPos for the current window size.
        recipePanel.updatePosition(leftPos, width, height);
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        recipePanel.tick();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Kept for keyPressed, which has no mouse position of its own.
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        super.render(graphics, mouseX, mouseY, partialTick);
        // Both labels sit 12 px above the screen, the second 40 px in from the right edge; clicks
        // on them are handled in mouseClicked.
        graphics.drawString(font, RECIPES, leftPos, topPos - 12, 0xFFFFFFFF, true);
        graphics.drawString(font, STORAGE, leftPos + imageWidth - 40, topPos - 12, 0xFFFFFFFF, true);
        recipePanel.render(graphics, mouseX, mouseY, partialTick);
        if (!storagePanelOpen) {
            return;
        }
        Rect2i area = storagePanelArea();
        graphics.fill(area.getX(), area.getY(), area.getX() + area.getWidth(), area.getY() + area.getHeight(), 0xC0101010);
        List<StorageItemEntry> entries = ClientStorageState.entries(menu.containerId);
        // Stops at the 40 visible cells or at the end of the entries, whichever comes first.
        for (int cell = 0; cell < STORAGE_COLUMNS * STORAGE_ROWS && storageFirstRow * STORAGE_COLUMNS + cell < entries.size(); cell++) {
            StorageItemEntry entry = entries.get(storageFirstRow * STORAGE_COLUMNS + cell);
            // Cells fill row by row, e.g. cell 7 is column 2, row 1, drawn 7 + 36 px right and 7 +
            // 18 px down from the panel's corner.
            int x = area.getX() + STORAGE_PADDING + cell % STORAGE_COLUMNS * STORAGE_CELL;
            int y = area.getY() + STORAGE_PADDING + cell / STORAGE_COLUMNS * STORAGE_CELL;
            graphics.renderItem(entry.stack(), x, y);
            // The count text shows the entry's total, which may be larger than one stack.
            graphics.renderItemDecorations(font, entry.stack(), x, y, String.valueOf(entry.count()));
        }
        ItemStack hovered = storageItemUnderMouse(mouseX, mouseY);
        if (!hovered.isEmpty()) {
            graphics.renderTooltip(font, hovered, mouseX, mouseY);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The recipe panel gets first claim on a click, ahead of storage items, the buttons and
        // vanilla.
        if (recipePanel.mouseClicked(mouseX, mouseY, button)) {
            return true;
        }
        ItemStack stack = storageItemUnderMouse(mouseX, mouseY);
        if (button == 0 && !stack.isEmpty()) {
            PacketDistributor.sendToServer(new HighlightRequestPayload(menu.containerId, stack));
            return true;
        }
        // The button band is the 14 px just above the screen; only left clicks count.
        boolean onButtons = button == 0 && mouseY >= topPos - 14 && mouseY < topPos;
        // The left 50 px toggles the recipe panel, and opening it hides vanilla's recipe book,
        // which would take the same space.
        if (onButtons && mouseX >= leftPos && mouseX < leftPos + 50) {
            recipePanel.setOpen(!recipePanel.isOpen());
            if (recipePanel.isOpen()) {
                ((RecipeBookComponentAccessor) getRecipeBookComponent()).craftandfind$setVisible(false);
            }
            return true;
        }
        if (onButtons && mouseX >= leftPos + imageWidth - 50 && mouseX < leftPos + imageWidth) {
            storagePanelOpen = !storagePanelOpen;
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (recipePanel.mouseScrolled(mouseX, mouseY, scrollY)) {
            return true;
        }
        if (storagePanelOpen && storagePanelArea().contains((int) mouseX, (int) mouseY)) {
            // Rounds the row count up, e.g. 6 entries make 2 rows; the last allowed first row is
            // rows minus 8, clamped to 0, so short lists never scroll.
            int rows = (ClientStorageState.entries(menu.containerId).size() + STORAGE_COLUMNS - 1) / STORAGE_COLUMNS;
            // Positive scrollY, a wheel turn up, moves one row back; signum makes every turn a
            // single row, whatever its size.
            storageFirstRow = Math.max(0, Math.min(storageFirstRow - (int) Math.signum(scrollY), rows - STORAGE_ROWS));
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (recipePanel.keyPressed(keyCode, scanCode, modifiers)) {
            return true;
        }
        // A storage item under the mouse wins over a recipe item at the same spot.
        ItemStack hovered = storageItemUnderMouse(mouseX, mouseY);
        if (hovered.isEmpty()) {
            hovered = recipeItemUnderMouse(mouseX, mouseY);
        }
        // Only a hovered item whose key JEI claims stops the key; otherwise vanilla handles it.
        if (!hovered.isEmpty() && RecipeViewerHooks.lookUpInJei(hovered, keyCode, scanCode)) {
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        // Typed characters reach vanilla only when the recipe panel didn't take them.
        return recipePanel.charTyped(codePoint, modifiers) || super.charTyped(codePoint, modifiers);
    }

    @Override
    public void recipesUpdated() {
        super.recipesUpdated();
        // Runs after vanilla's own update so the panel sees the recipes it rebuilt.
        recipePanel.recipesUpdated();
    }

    public void storageUpdated() {
        // Called by ClientStorageState when new entries arrive for this screen, so the panel can
        // recheck what storage allows.
        recipePanel.onStorageUpdated();
    }

    /** Ends the storage session; EMI's craft sets this same screen again, so removed() doesn't. */
    @Override
    public void onClose() {
        // Clears the session before vanilla closes the screen.
        ClientStorageState.clear();
        super.onClose();
    }

    public void clearGhostRecipe() {
        ((RecipeBookComponentAccessor) getRecipeBookComponent()).craftandfind$getGhostRecipe().clear();
    }

    public boolean isStoragePanelOpen() {
        return storagePanelOpen;
    }

    public Rect2i storagePanelArea() {
        // Sits 2 px right of the screen's image, as tall as the image.
        return new Rect2i(leftPos + imageWidth + 2, topPos, STORAGE_COLUMNS * STORAGE_CELL + 2 * STORAGE_PADDING, imageHeight);
    }

    public boolean isRecipePanelOpen() {
        return recipePanel.isOpen();
    }

    public Rect2i recipePanelArea() {
        return new Rect2i(recipePanel.left(), recipePanel.top(), WorkbenchRecipePanel.WIDTH, WorkbenchRecipePanel.HEIGHT);
    }

    public ItemStack storageItemUnderMouse(double mouseX, double mouseY) {
        Rect2i area = storagePanelArea();
        // Math.floor keeps points left of or above the grid negative, where an int cast would
        // round -0.5 to column 0.
        int column = (int) Math.floor((mouseX - area.getX() - STORAGE_PADDING) / STORAGE_CELL);
        int row = (int) Math.floor((mouseY - area.getY() - STORAGE_PADDING) / STORAGE_CELL);
        int index = (storageFirstRow + row) * STORAGE_COLUMNS + column;
        List<StorageItemEntry> entries = ClientStorageState.entries(menu.containerId);
        boolean inGrid = column >= 0 && column < STORAGE_COLUMNS && row >= 0 && row < STORAGE_ROWS;
        // Hands out a copy, so callers can't change the entry's stack; a closed panel, a point
        // outside the grid or a cell past the last entry gives EMPTY.
        return storagePanelOpen && inGrid && index < entries.size() ? entries.get(index).stack().copy() : ItemStack.EMPTY;
    }

    public ItemStack recipeItemUnderMouse(int mouseX, int mouseY) {
        return recipePanel.itemUnderMouse(mouseX, mouseY);
    }
}
