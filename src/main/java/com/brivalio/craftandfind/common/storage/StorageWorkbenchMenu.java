package com.brivalio.craftandfind.common.storage;

import com.brivalio.craftandfind.core.*;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.entity.*;

/**
 * A crafting menu of vanilla's type that knows where its workbench stands, and so its storage.
 */
public final class StorageWorkbenchMenu extends CraftingMenu {
    /** How many blocks the workbench sees along each axis. */
    private static final int RADIUS = 5;

    private final ContainerLevelAccess access;

    public StorageWorkbenchMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(containerId, inventory, access);
        this.access = access;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, ModBlocks.STORAGE_WORKBENCH.get());
    }

    /** The containers around the workbench, in order of x, y and z. */
    public List<Container> storage() {
        return access.evaluate((level, pos) -> {
            List<Container> containers = new ArrayList<>();
            for (int x = -RADIUS; x <= RADIUS; x++) {
                for (int y = -RADIUS; y <= RADIUS; y++) {
                    for (int z = -RADIUS; z <= RADIUS; z++) {
                        BlockEntity blockEntity = level.getBlockEntity(pos.offset(x, y, z));
                        if ((x != 0 || y != 0 || z != 0) && blockEntity instanceof Container container) {
                            containers.add(container);
                        }
                    }
                }
            }
            return containers;
        }, List.of());
    }

    /** One entry per item and components, in the order first found. */
    public static List<StorageItemEntry> entries(List<Container> containers) {
        List<StorageItemEntry> entries = new ArrayList<>();
        for (Container container : containers) {
            for (int slot = 0; slot < container.getContainerSize(); slot++) {
                ItemStack stack = container.getItem(slot);
                if (stack.isEmpty()) {
                    continue;
                }
                int index = 0;
                while (index < entries.size() && !ItemStack.isSameItemSameComponents(entries.get(index).stack(), stack)) {
                    index++;
                }
                int count = index < entries.size() ? entries.remove(index).count() : 0;
                entries.add(index, new StorageItemEntry(stack.copyWithCount(1), count + stack.getCount()));
            }
        }
        return entries;
    }

    /**
     * Fills the grid (slots 1 to 9) in the recipe's pattern, after its items go back to the
     * inventory: each ingredient takes an item from the inventory (slots 10 to 45), else from
     * storage. With placeAll, sets follow while a whole one fits.
     */
    public void placeRecipe(Player player, CraftingRecipe recipe, boolean placeAll) {
        for (int slot = 1; slot <= 9; slot++) {
            ItemStack stack = getSlot(slot).getItem();
            getSlot(slot).set(ItemStack.EMPTY);
            player.getInventory().placeItemBackInInventory(stack);
        }
        List<Slot> sources = new ArrayList<>(slots.subList(10, 46));
        for (Container container : storage()) {
            for (int slot = 0; slot < container.getContainerSize(); slot++) {
                sources.add(new Slot(container, slot, 0, 0));
            }
        }
        int patternWidth = recipe instanceof ShapedRecipe shaped ? shaped.getWidth() : 3;
        while (placeSet(recipe.getIngredients(), patternWidth, sources) && placeAll) {
            // Each pass placed one more set.
        }
    }

    /** Places one set, each item on the same item below its max stack size, or nothing. */
    private boolean placeSet(List<Ingredient> ingredients, int patternWidth, List<Slot> sources) {
        Map<Slot, Integer> taken = new HashMap<>();
        Slot[] picks = new Slot[ingredients.size()];
        for (int index = 0; index < picks.length; index++) {
            Ingredient ingredient = ingredients.get(index);
            ItemStack placed = gridSlot(index, patternWidth).getItem();
            for (Slot source : sources) {
                ItemStack stack = source.getItem();
                if (ingredient.test(stack) && stack.getCount() > taken.getOrDefault(source, 0)
                        && (placed.isEmpty() || ItemStack.isSameItemSameComponents(placed, stack) && placed.getCount() < placed.getMaxStackSize())) {
                    picks[index] = source;
                    taken.merge(source, 1, Integer::sum);
                    break;
                }
            }
            if (picks[index] == null && !ingredient.isEmpty()) {
                return false;
            }
        }
        for (int index = 0; index < picks.length; index++) {
            if (picks[index] != null) {
                ItemStack item = picks[index].remove(1);
                item.grow(gridSlot(index, patternWidth).getItem().getCount());
                gridSlot(index, patternWidth).set(item);
            }
        }
        return !taken.isEmpty();
    }

    private Slot gridSlot(int index, int patternWidth) {
        return getSlot(1 + index / patternWidth * 3 + index % patternWidth);
    }
}
