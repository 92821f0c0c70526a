/*
 * Handles JEI's crafting recipe transfer. For a plain crafting table it delegates to JEI's
 * standard handler. For a crafting menu that the client storage state marks as a storage
 * workbench, it checks whether every recipe input can be supplied from the player's inventory, the
 * crafting grid or the storage entries synced to the client. It does this with a bipartite
 * matching between inputs and single-item units. If every input is matched and JEI asks for the
 * transfer, it sends a PlaceRecipePayload so the server can place the ingredients.
 */
package com.brivalio.craftandfind.compat.jei;

import com.brivalio.craftandfind.client.ClientStorageState;
import com.brivalio.craftandfind.common.network.payload.PlaceRecipePayload;
import com.brivalio.craftandfind.common.storage.StorageItemEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

public final class StorageWorkbenchJeiTransferHandler
		implements IRecipeTransferHandler<CraftingMenu, RecipeHolder<CraftingRecipe>> {
	/**
	 * Menu slot layout assumed for a crafting menu: slot 0 is the result, slots 1–9 are the grid,
	 * and slots 10–45 are the player's inventory.
	 */
	private static final int FIRST_INPUT_SLOT = 1;
	private static final int INPUT_SLOT_COUNT = 9;
	private static final int FIRST_PLAYER_SLOT = 10;
	private static final int PLAYER_SLOT_COUNT = 36;

	private final IRecipeTransferHandlerHelper helper;
	/**
	 * A basic JEI handler built from the slot layout above, used when the crafting menu is not a
	 * storage workbench.
	 */
	private final IRecipeTransferHandler<CraftingMenu, RecipeHolder<CraftingRecipe>> vanillaFallback;

	public StorageWorkbenchJeiTransferHandler(IRecipeTransferHandlerHelper helper) {
		this.helper = helper;
		IRecipeTransferInfo<CraftingMenu, RecipeHolder<CraftingRecipe>> vanillaInfo =
				helper.createBasicRecipeTransferInfo(
						CraftingMenu.class,
						MenuType.CRAFTING,
						RecipeTypes.CRAFTING,
						FIRST_INPUT_SLOT,
						INPUT_SLOT_COUNT,
						FIRST_PLAYER_SLOT,
						PLAYER_SLOT_COUNT);
		this.vanillaFallback = helper.createUnregisteredRecipeTransferHandler(vanillaInfo);
	}

	@Override
	public Class<? extends CraftingMenu> getContainerClass() {
		return CraftingMenu.class;
	}

	@Override
	public Optional<MenuType<CraftingMenu>> getMenuType() {
		return Optional.of(MenuType.CRAFTING);
	}

	@Override
	public RecipeType<RecipeHolder<CraftingRecipe>> getRecipeType() {
		return RecipeTypes.CRAFTING;
	}

	@Override
	@Nullable
	public IRecipeTransferError transferRecipe(
			CraftingMenu container,
			RecipeHolder<CraftingRecipe> recipe,
			IRecipeSlotsView recipeSlots,
			Player player,
			boolean maxTransfer,
			boolean doTransfer) {
		// Ordinary crafting tables get JEI's standard behaviour, including its own missing-item
		// errors.
		if (!isStorageWorkbench(container)) {
			return vanillaFallback.transferRecipe(container, recipe, recipeSlots, player, maxTransfer, doTransfer);
		}

		// This check runs whether or not doTransfer is set, so JEI can highlight missing slots
		// before the player clicks.
		List<IRecipeSlotView> missingSlots = findMissingIngredientSlots(container, recipeSlots, player);
		if (!missingSlots.isEmpty()) {
			return helper.createUserErrorForMissingSlots(
					Component.literal("Missing ingredients in inventory or nearby storage"),
					missingSlots);
		}

		// When doTransfer is false, JEI only wants to know whether the transfer is possible; a
		// null result means yes.
		if (!doTransfer) {
			return null;
		}

		// Only the menu id, the recipe id and the max flag are sent; the server does the actual
		// item movement.
		PacketDistributor.sendToServer(
				new PlaceRecipePayload(container.containerId, recipe.id(), maxTransfer));
		return null;
	}

	private static boolean isStorageWorkbench(CraftingMenu container) {
		Minecraft minecraft = Minecraft.getInstance();
		// The menu must be the one the local player has open, and the storage state must be active
		// for its id; otherwise the vanilla path is used.
		return minecraft.player != null
				&& minecraft.player.containerMenu == container
				&& ClientStorageState.isActive(container.containerId);
	}

	private static List<IRecipeSlotView> findMissingIngredientSlots(
			CraftingMenu container,
			IRecipeSlotsView recipeSlots,
			Player player) {
		// Empty recipe slots are gaps in the shaped pattern and need no item.
		List<IRecipeSlotView> inputSlots = recipeSlots.getSlotViews(RecipeIngredientRole.INPUT).stream()
				.filter(slot -> !slot.isEmpty())
				.toList();
		if (inputSlots.isEmpty()) {
			return List.of();
		}

		// A single recipe can use at most inputSlots.size() items of one kind, so larger stacks
		// are capped at that many units.
		List<ItemStack> availableUnits = collectAvailableUnits(container, player, inputSlots.size());
		// Indexing units by Item means a candidate is only compared with units of the same item,
		// not with the whole list.
		Map<Item, List<Integer>> unitsByItem = new HashMap<>();
		for (int index = 0; index < availableUnits.size(); index++) {
			unitsByItem.computeIfAbsent(availableUnits.get(index).getItem(), ignored -> new ArrayList<>())
					.add(index);
		}

		List<int[]> compatibleUnits = new ArrayList<>(inputSlots.size());
		for (IRecipeSlotView slot : inputSlots) {
			// A boolean per unit removes duplicates when several candidate stacks of a slot match
			// the same unit.
			boolean[] accepted = new boolean[availableUnits.size()];
			slot.getItemStacks().forEach(candidate -> {
				List<Integer> matchingIndices = unitsByItem.get(candidate.getItem());
				if (matchingIndices == null) {
					return;
				}
				for (int unitIndex : matchingIndices) {
					// Components must match as well, so an enchanted or renamed stack does not
					// satisfy a slot that lists the plain item.
					if (ItemStack.isSameItemSameComponents(candidate, availableUnits.get(unitIndex))) {
						accepted[unitIndex] = true;
					}
				}
			});

			int count = 0;
			for (boolean value : accepted) {
				if (value) {
					count++;
				}
			}
			// Turns the flags into an ascending index list, so the matching tries lower-indexed
			// units first: player inventory, then grid, then storage.
			int[] indices = new int[count];
			int next = 0;
			for (int index = 0; index < accepted.length; index++) {
				if (accepted[index]) {
					indices[next++] = index;
				}
			}
			compatibleUnits.add(indices);
		}

		int[] unitOwners = new int[availableUnits.size()];
		// -1 marks a unit that no input has claimed yet.
		Arrays.fill(unitOwners, -1);
		for (int inputIndex = 0; inputIndex < inputSlots.size(); inputIndex++) {
			// The visited set is fresh for each input, so one augmenting search can walk through
			// units that earlier searches touched.
			boolean[] visitedUnits = new boolean[availableUnits.size()];
			tryAssignInput(inputIndex, compatibleUnits, unitOwners, visitedUnits);
		}

		boolean[] matchedInputs = new boolean[inputSlots.size()];
		// Each matched input owns exactly one unit, so an input that owns none is one that could
		// not be supplied.
		for (int owner : unitOwners) {
			if (owner >= 0) {
				matchedInputs[owner] = true;
			}
		}

		List<IRecipeSlotView> missing = new ArrayList<>();
		for (int inputIndex = 0; inputIndex < inputSlots.size(); inputIndex++) {
			if (!matchedInputs[inputIndex]) {
				missing.add(inputSlots.get(inputIndex));
			}
		}
		return missing;
	}

	private static List<ItemStack> collectAvailableUnits(
			CraftingMenu container,
			Player player,
			int maxNeededPerStack) {
		List<ItemStack> units = new ArrayList<>();
		for (ItemStack stack : player.getInventory().items) {
			// The player's main inventory list is read, so offhand and armor items are not
			// counted.
			addUnits(units, stack, stack.getCount(), maxNeededPerStack);
		}
		// Items already in the grid can be reused, so they count as available.
		for (int slotIndex = FIRST_INPUT_SLOT; slotIndex < FIRST_INPUT_SLOT + INPUT_SLOT_COUNT; slotIndex++) {
			ItemStack stack = container.getSlot(slotIndex).getItem();
			addUnits(units, stack, stack.getCount(), maxNeededPerStack);
		}
		for (StorageItemEntry entry : ClientStorageState.entries(container.containerId)) {
			addUnits(units, entry.stack(), entry.count(), maxNeededPerStack);
		}
		return units;
	}

	private static void addUnits(List<ItemStack> units, ItemStack stack, int count, int maxNeededPerStack) {
		if (stack.isEmpty() || count <= 0) {
			return;
		}
		// Example: a recipe with 4 non-empty inputs and a stack of 64 cobblestone gives 4 units,
		// which is enough for every input to take one.
		int unitCount = Math.min(count, maxNeededPerStack);
		for (int i = 0; i < unitCount; i++) {
			// Each unit stands for one item, so one stack can cover several inputs but each item
			// covers only one.
			units.add(stack.copyWithCount(1));
		}
	}

	// Augmenting-path step of a bipartite matching between recipe inputs and available item units.
	private static boolean tryAssignInput(
			int inputIndex,
			List<int[]> compatibleUnits,
			int[] unitOwners,
			boolean[] visitedUnits) {
		// Units are marked visited before recursing, so a search never loops back through the same
		// unit.
		for (int unitIndex : compatibleUnits.get(inputIndex)) {
			if (visitedUnits[unitIndex]) {
				continue;
			}
			visitedUnits[unitIndex] = true;
			int previousOwner = unitOwners[unitIndex];
			// Example: plank unit 0 and stick unit 1; input 0 accepts either and takes the plank;
			// input 1 accepts only planks, so input 0 is moved to the stick and input 1 gets the
			// plank.
			if (previousOwner == -1 || tryAssignInput(previousOwner, compatibleUnits, unitOwners, visitedUnits)) {
				unitOwners[unitIndex] = inputIndex;
				return true;
			}
		}
		return false;
	}
}
