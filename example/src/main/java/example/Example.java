/*
 * Runs the mod end to end and returns one text line per step for the test to check. steps()
 * registers the mod on a fresh mod event bus, fills a level with crafting recipes, the workbench
 * block, two chests and a player, then hands the JEI and EMI plug-ins proxies built by plain(),
 * whose calls land in jeiHost or the EMI lambda that keep what the plug-ins register. It then
 * opens the workbench with useWorkbench(), drives the screen with clicks, typing, scrolling, keys
 * and payloads, and reads the results back through render(), panel(), grid() and storage(). The
 * steps share MC, ITEMS, JEI_SHOWN and the saved handlers, so each step sees the menu, grid and
 * chest contents the earlier ones left, and their order matters.
 */
package example;

import com.brivalio.craftandfind.*;
import com.brivalio.craftandfind.client.*;
import com.brivalio.craftandfind.client.gui.*;
import com.brivalio.craftandfind.common.network.payload.*;
import com.brivalio.craftandfind.compat.emi.*;
import com.brivalio.craftandfind.compat.jei.*;
import com.brivalio.craftandfind.core.*;
import com.brivalio.craftandfind.mixin.client.*;

import dev.emi.emi.api.*;
import dev.emi.emi.api.EmiRegistry.*;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.recipe.handler.*;
import dev.emi.emi.registry.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.stream.*;

import mezz.jei.api.gui.handlers.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.transfer.*;
import mezz.jei.api.registration.*;
import mezz.jei.api.runtime.*;
import mezz.jei.api.runtime.IJeiRuntime.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.network.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

/**
 * The start: does the hosts' part (Minecraft's world, NeoForge's start, JEI's and EMI's calls),
 * then uses the workbench and works its screen; each step gives a line of what it gave.
 */
public final class Example {
	/**
	 * The one client the whole run shares; steps() sets its level, player, game mode and, through
	 * the workbench, its screen.
	 */
	private static final Minecraft MC = Minecraft.getInstance();
	/**
	 * The workbench's block position; the two chests sit beside it at y 64, z 1.
	 */
	private static final BlockPos WORKBENCH = new BlockPos(0, 64, 0);
	/** JEI's keys: show recipes on R, show uses on U. */
	private static final int SHOW_RECIPE = 82;
	private static final int SHOW_USES = 85;
	/**
	 * Each focus the JEI runtime proxy is asked to show adds "role value" here; the "Keys over it"
	 * line prints the list.
	 */
	private static final List<String> JEI_SHOWN = new ArrayList<>();
	/**
	 * Items made by stack(), keyed by path, so a name is registered once and every later stack of
	 * that name shares the same Item.
	 */
	private static final Map<String, Item> ITEMS = new HashMap<>();
	/**
	 * This and the next three fields stay null until the plug-ins register in steps(), so only
	 * later steps may use them.
	 */
	private static IGuiContainerHandler<StorageWorkbenchScreen> jeiScreens;
	private static IRecipeTransferHandler<CraftingMenu, RecipeHolder<CraftingRecipe>> jeiTransfer;
	private static EmiStackProvider<StorageWorkbenchScreen> emiStacks;
	private static EmiExclusionArea<StorageWorkbenchScreen> emiExclusion;

	public static void main(String[] args) {
		// Prints each line that steps() returns.
		steps().forEach(System.out::println);
	}

	private static ItemStack stack(String name, int count) {
		// computeIfAbsent registers a new item under "minecraft" only on a name's first use, e.g.
		// stack("coal", 5) and stack("coal", 1) both end up with one "minecraft:coal" item.
		return new ItemStack(ITEMS.computeIfAbsent(name, key -> Registry.register(Registries.ITEM,
				ResourceLocation.fromNamespaceAndPath("minecraft", key), new Item(new Item.Properties()))), count);
	}

	/** Vanilla's recipe of that name: width 0 makes it shapeless; "" leaves a slot empty. */
	private static RecipeHolder<?> recipe(String result, int count, int width, String... ingredients) {
		// An empty name becomes Ingredient.EMPTY, which keeps a blank cell in a shaped pattern;
		// every other name becomes an ingredient of that single item.
		List<Ingredient> slots = Stream.of(ingredients).map(name -> name.isEmpty() ? Ingredient.EMPTY : Ingredient.of(stack(name, 1).getItem())).toList();
		// The height is the slot count over the width, e.g. the pickaxe's 9 slots at width 3 give
		// 3 rows and the crafting table's 4 slots at width 2 give 2 rows; the count must divide
		// evenly or the last row is dropped.
		CraftingRecipe recipe = width == 0 ? new ShapelessRecipe(stack(result, count), slots)
				: new ShapedRecipe(width, slots.size() / width, slots, stack(result, count));
		// The id is the result's name, which is what recipe(String) looks up later, so
		// "coal_block" and "coal" stay separate recipes.
		return new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("minecraft", result), recipe);
	}

	private static RecipeHolder<?> recipe(String name) {
		// Reads the level's recipe manager, so this only works after replaceRecipes in steps(); an
		// unknown name throws.
		return MC.level.getRecipeManager().byKey(ResourceLocation.fromNamespaceAndPath("minecraft", name)).orElseThrow();
	}

	private static ChestBlockEntity chest(int x, ItemStack... items) {
		// Chests go on row z 1 at height 64; only x varies.
		ChestBlockEntity chest = new ChestBlockEntity(new BlockPos(x, 64, 1));
		// Fills slots in argument order, so chest slot 1 of the x 2 chest holds the sticks and
		// slot 3 the planks that a later step prints.
		for (int slot = 0; slot < items.length; slot++) {
			chest.setItem(slot, items[slot]);
		}
		MC.level.setBlockEntity(chest);
		return chest;
	}

	/** The server's part of a right click on the workbench; gives the screen that opened. */
	private static StorageWorkbenchScreen useWorkbench() {
		// Runs the block's use with an empty hand on the workbench, and whatever screen that
		// opened is read back from MC.screen; the cast throws if it is some other screen.
		MC.level.getBlockState(WORKBENCH).useWithoutItem(MC.level, MC.player, new BlockHitResult(WORKBENCH));
		return (StorageWorkbenchScreen) MC.screen;
	}

	private static List<String> render(Screen screen, int mouseX, int mouseY) {
		// A fresh GuiGraphics each time, so the returned lines hold only this one frame.
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, mouseX, mouseY, 0);
		return graphics.lines;
	}

	/** The recipe panel's results, marked + when craftable, - when not. */
	private static List<String> panel(Screen screen) {
		List<String> lines = render(screen, 0, 0);
		// Each line that draws a recipe slot sprite marks its entry "-" when the sprite name
		// contains "unavailable" and "+" otherwise, and the line right after it names the item;
		// the regex drops everything up to its last colon and from " at " on, e.g. "...
		// minecraft:coal_block at 45,115" becomes "coal_block".
		return IntStream.range(0, lines.size()).filter(i -> lines.get(i).startsWith("sprite craftandfind:recipe_slot"))
				.mapToObj(i -> (lines.get(i).contains("unavailable") ? "-" : "+") + lines.get(i + 1).replaceAll(".*:| at .*", "")).toList();
	}

	private static String storage(CraftingMenu menu) {
		// Lists "count name" for each entry; it is empty when the client's storage session belongs
		// to another menu.
		return ClientStorageState.entries(menu.containerId).stream().map(entry -> entry.count() + " " + entry.stack().getHoverName().getString()).toList().toString();
	}

	private static String grid(CraftingMenu menu) {
		// Vanilla's crafting menu keeps its result in slot 0 and the 3 by 3 grid in slots 1 to 9,
		// so this gives the nine grid counts row by row.
		return menu.slots.subList(1, 10).stream().map(slot -> slot.getItem().getCount()).toList().toString();
	}

	/** A plain object of JEI's or EMI's types: its calls go to the handler. */
	@SuppressWarnings("unchecked")
	private static <T> T plain(InvocationHandler handler, Class<?>... types) {
		// Every call on the proxy, even toString, goes to the handler, which must answer with a
		// value of the called method's return type.
		return (T) Proxy.newProxyInstance(Example.class.getClassLoader(), types, handler);
	}

	/**
	 * JEI's error type as a record, so the printed result of a transfer reads as
	 * TransferError[message=...].
	 */
	private record TransferError(String message) implements IRecipeTransferError {
	}

	/** Moves the recipe with JEI, its slots as JEI shows them. */
	private static Object jeiMoves(CraftingMenu menu, String name, boolean doTransfer) {
		RecipeHolder<?> recipe = recipe(name);
		// One slot view per recipe ingredient: isEmpty answers whether the ingredient is empty,
		// and any other call gets the ingredient's items as a stream.
		List<IRecipeSlotView> inputs = recipe.value().getIngredients().stream().map(ingredient -> (IRecipeSlotView) plain((slot, call, none) ->
				call.getName().equals("isEmpty") ? ingredient.isEmpty() : Stream.of(ingredient.getItems()), IRecipeSlotView.class)).toList();
		// Only the input role gets slots, the flag after the player is false, and doTransfer
		// decides whether the handler moves items or only checks.
		return jeiTransfer.transferRecipe(menu, (RecipeHolder<CraftingRecipe>) recipe, role -> role == RecipeIngredientRole.INPUT ? inputs : List.of(),
				MC.player, false, doTransfer);
	}

	private static EmiRecipe emiRecipe(String name) {
		// A recipe whose getId is the named recipe's id; any other call, such as asking its
		// category, gets vanilla's crafting category.
		return plain((emiRecipe, call, none) -> call.getName().equals("getId") ? recipe(name).id() : VanillaEmiRecipeCategories.CRAFTING, EmiRecipe.class);
	}

	/** Runs the example; a line for each step. */
	@SuppressWarnings("unchecked")
	public static List<String> steps() {
		List<String> out = new ArrayList<>();
		// The mod's constructor registers its deferred registers and network listener on this bus,
		// so both events below must come after it.
		IEventBus modBus = BusBuilder.builder().build();
		new CraftAndFind(modBus);
		// Blocks, then items, then creative tabs, each as its own register event on the mod bus.
		Stream.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB).forEach(registry -> modBus.post(new RegisterEvent(registry)));
		// Runs the network registration the mod hooked onto the bus.
		modBus.post(new RegisterPayloadHandlersEvent());
		CreativeModeTab tab = ModCreativeTabs.CRAFT_AND_FIND.get();
		out.add("Creative tab '" + tab.getDisplayName().getString() + "': icon " + tab.getIconItem().getHoverName().getString() + ", items " + tab.getDisplayItems());

		// The level must exist before replaceRecipes, chest() and the workbench block use it.
		MC.level = new Level();
		String p = "oak_planks";
		// Six wooden recipes; the pickaxe and chest are 3 wide with "" for their open cells.
		List<RecipeHolder<?>> recipes = new ArrayList<>(List.of(recipe(p, 4, 0, "oak_log"), recipe("stick", 4, 1, p, p),
				recipe("crafting_table", 1, 2, p, p, p, p), recipe("wooden_pickaxe", 1, 3, p, p, p, "", "stick", "", "", "stick", ""),
				recipe("torch", 4, 1, "coal", "stick"), recipe("chest", 1, 3, p, p, p, p, "", p, p, p, p)));
		// Each material gets a 3 by 3 block recipe from nine items and a shapeless recipe back to
		// nine, so eight materials add 16 recipes to the six, 22 in all.
		for (String material : List.of("coal", "redstone", "emerald", "diamond", "raw_iron", "raw_gold", "raw_copper", "dried_kelp")) {
			recipes.add(recipe(material + "_block", 1, 3, Collections.nCopies(9, material).toArray(String[]::new)));
			recipes.add(recipe(material, 9, 0, material + "_block"));
		}
		MC.level.getRecipeManager().replaceRecipes(recipes);
		// Places the workbench block with flag 3 at WORKBENCH.
		MC.level.setBlock(WORKBENCH, ModBlocks.STORAGE_WORKBENCH.get().defaultBlockState(), 3);
		ItemStack gem = stack("diamond", 1);
		// The custom name makes this diamond show as "Gem", apart from the chest's three plain
		// diamonds.
		gem.set(DataComponents.CUSTOM_NAME, Component.literal("Gem"));
		// Kept for later: a step prints its slots 1 and 3 after the pickaxe click.
		ChestBlockEntity chest = chest(2, stack("oak_log", 64), stack("stick", 10), stack("coal", 5), stack(p, 2), stack("diamond", 3));
		chest(-1, gem);
		ServerPlayer player = new ServerPlayer(MC.level);
		// Slot 0 of the player inventory is the first hotbar slot, which the crafting menu shows
		// as slot 37.
		player.getInventory().setItem(0, stack(p, 8));
		player.getInventory().setItem(1, stack("oak_log", 2));
		MC.player = player;
		// Set last, once the player is in place.
		MC.gameMode = new Minecraft.MultiPlayerGameMode();

		// JEI: one plain object is its registries, transfer helper, basic handler and runtime.
		CraftAndFindJeiPlugin jei = new CraftAndFindJeiPlugin();
		// Dispatches on the called method's name: the two add calls keep the plug-in's handlers,
		// transferRecipe is what the basic handler answers, and any unmatched call returns the
		// proxy itself, so getters for helpers, key mappings, focus factory or recipes GUI all
		// hand back this same object.
		InvocationHandler jeiHost = (self, call, args) -> switch (call.getName()) {
			case "addGuiContainerHandler" -> jeiScreens = (IGuiContainerHandler<StorageWorkbenchScreen>) args[1];
			case "addRecipeTransferHandler" -> jeiTransfer = (IRecipeTransferHandler<CraftingMenu, RecipeHolder<CraftingRecipe>>) args[0];
			case "transferRecipe" -> new TransferError("JEI's basic handler");
			case "createUserErrorForMissingSlots" -> new TransferError(((Component) args[0]).getString() + " (" + ((Collection<?>) args[1]).size() + " slots)");
			// Mappings match by key value alone: 82 for show recipe and 85 for show uses.
			case "getShowRecipe", "getShowUses" -> (IJeiKeyMapping) key -> key.getValue() == (call.getName().equals("getShowRecipe") ? SHOW_RECIPE : SHOW_USES);
			// A focus whose getRole answers the first argument of createFocus and whose other
			// calls answer its third.
			case "createFocus" -> plain((focus, get, none) -> get.getName().equals("getRole") ? args[0] : args[2], IFocus.class);
			// Records each show request; add's boolean is what the call returns.
			case "show" -> JEI_SHOWN.add(((IFocus<?>) args[0]).getRole() + " " + ((IFocus<?>) args[0]).getValue());
			default -> self;
		};
		// One proxy implements all ten interfaces, so each cast below and each getter that returns
		// self lands on it.
		Object jeiObject = plain(jeiHost, IGuiHandlerRegistration.class, IRecipeTransferRegistration.class, IRecipeTransferHandlerHelper.class,
				IRecipeTransferInfo.class, IRecipeTransferHandler.class, IJeiRuntime.class, IJeiKeyMappings.class, IJeiHelpers.class, IFocusFactory.class, IRecipesGui.class);
		// Registers GUI handlers, then transfer handlers, then announces the runtime, in that
		// order.
		jei.registerGuiHandlers((IGuiHandlerRegistration) jeiObject);
		jei.registerRecipeTransferHandlers((IRecipeTransferRegistration) jeiObject);
		jei.onRuntimeAvailable((IJeiRuntime) jeiObject);
		// The crafting handlers start with EMI's own, a proxy whose every call, toString included,
		// answers "EMI's own".
		List<EmiRecipeHandler<?>> handlers = new ArrayList<>(List.of((EmiRecipeHandler<?>) plain((self, call, args) -> "EMI's own", EmiRecipeHandler.class)));
		EmiRecipeFiller.handlers.put(MenuType.CRAFTING, handlers);
		// addStackProvider and addExclusionArea keep the plug-in's argument, and any other call
		// appends its second argument to the crafting handlers.
		new CraftAndFindEmiPlugin().register(plain((self, call, args) -> switch (call.getName()) {
			case "addStackProvider" -> emiStacks = (EmiStackProvider<StorageWorkbenchScreen>) args[1];
			case "addExclusionArea" -> emiExclusion = (EmiExclusionArea<StorageWorkbenchScreen>) args[1];
			default -> handlers.add((EmiRecipeHandler<?>) args[1]);
		}, EmiRegistry.class));
		out.add("Plug-ins: JEI " + jei.getPluginUid() + ", EMI's crafting handlers " + handlers.get(0).getClass().getSimpleName() + " then " + handlers.get(1));

		StorageWorkbenchScreen screen = useWorkbench();
		// The recipe book component implements the accessor only when the mod's mixin was applied.
		out.add("Used the workbench: " + screen.getClass().getSimpleName() + ", mixins applied " + (screen.getRecipeBookComponent() instanceof RecipeBookComponentAccessor)
				+ ", storage " + storage(screen.getMenu()));
		out.add("Recipe book tabs: " + render(screen, 0, 0).subList(0, 3));
		// The clicks are raw screen coordinates; the lines read after each one show what they hit.
		screen.mouseClicked(160, 45, 0);
		out.add("Recipe panel: " + panel(screen).subList(0, 7) + ", recipe book open " + screen.getRecipeBookComponent().isVisible()
				+ ", JEI's extra area " + jeiScreens.getGuiExtraAreas(screen));
		screen.mouseClicked(40, 65, 0);
		"den pick".chars().forEach(c -> screen.charTyped((char) c, 0));
		out.add("Typed 'den pick': " + panel(screen));
		"den pick".chars().forEach(c -> screen.keyPressed(259, 0, 0));
		// The panel read follows a render with the mouse at 120,62, whose last draw line is the
		// tooltip under it.
		screen.mouseClicked(120, 62, 0);
		List<String> lines = render(screen, 120, 62);
		out.add("Craftable only: " + panel(screen) + ", " + lines.get(lines.size() - 1));
		// Using the workbench again opens a new screen; its menu is the one every later step
		// checks.
		StorageWorkbenchScreen reopened = useWorkbench();
		CraftingMenu menu = reopened.getMenu();
		reopened.mouseClicked(160, 45, 0);
		out.add("Reopened: " + panel(reopened).size() + " recipes");
		reopened.mouseClicked(120, 62, 0);
		reopened.mouseClicked(100, 195, 0);
		String paging = "next " + panel(reopened);
		// A negative scrollY is a wheel turn down and 1 a turn up; each read shows how many
		// entries the panel holds.
		reopened.mouseScrolled(50, 100, 0, -1);
		paging += ", wheel down " + panel(reopened).size();
		reopened.mouseScrolled(50, 100, 0, 1);
		paging += ", wheel up " + panel(reopened).size();
		reopened.mouseClicked(40, 65, 0);
		// No recipe name contains '#', so the panel has nothing to show.
		reopened.charTyped('#', 0);
		out.add("Pages: " + paging + ", typed '#' " + render(reopened, 0, 0).stream().filter(line -> line.contains("No recipes")).toList());
		reopened.keyPressed(259, 0, 0);

		// Sets the torch as ghost recipe through the payload, then reads it back from the recipe
		// book through the mixin's accessor.
		PacketDistributor.sendToServer(new GhostRecipePayload(menu.containerId, recipe("torch").id()));
		var ghost = ((RecipeBookComponentAccessor) reopened.getRecipeBookComponent()).craftandfind$getGhostRecipe();
		out.add("Ghost recipe: " + ghost.getRecipe().id());
		reopened.mouseClicked(95, 90, 0);
		// Slot 37 is the hotbar slot that held 8 planks; the test expects 5 left, with the rest of
		// the pickaxe taken from the chest, whose slots 1 and 3 held sticks and planks.
		out.add("Clicked the wooden pickaxe: ghost " + ghost.getRecipe() + ", grid " + grid(menu) + ", inventory " + menu.getSlot(37).getItem()
				+ ", chest " + List.of(chest.getItem(1), chest.getItem(3)));
		// Screen.shiftDown is static, so it is reset right after the click, or every later click
		// would count as a shift-click.
		Screen.shiftDown = true;
		reopened.mouseClicked(20, 90, 0);
		Screen.shiftDown = false;
		out.add("Shift-clicked oak planks: grid " + grid(menu) + ", storage " + storage(menu));
		// A coal block needs nine coal and storage holds five, so the test expects the grid to
		// stay empty.
		reopened.mouseClicked(45, 115, 0);
		out.add("Clicked coal block, short of coal: grid " + grid(menu));
		// No open menu has this id, so these payloads must change nothing.
		int other = menu.containerId + 1;
		PacketDistributor.sendToServer(new PlaceRecipePayload(other, recipe("stick").id(), false), new HighlightRequestPayload(other, stack("stick", 1)),
				new GhostRecipePayload(other, recipe("stick").id()));
		out.add("Payloads for another menu: grid " + grid(menu) + ", particles " + MC.level.sentParticles + ", ghost " + ghost.getRecipe());

		reopened.mouseClicked(300, 45, 0);
		reopened.mouseClicked(340, 80, 0);
		// keyPressed looks up the item at the mouse spot of the last render, so this render puts
		// the mouse over the entry first.
		render(reopened, 340, 80);
		out.add("Clicked a storage entry: particles " + MC.level.sentParticles);
		out.add("Keys over it: show recipe " + reopened.keyPressed(SHOW_RECIPE, 0, 0) + ", show uses " + reopened.keyPressed(SHOW_USES, 0, 0)
				+ ", other " + reopened.keyPressed(SHOW_USES + 1, 0, 0) + ", JEI shows " + JEI_SHOWN + ", clickable "
				+ jeiScreens.getClickableIngredientUnderMouse(stack -> (x, y, width, height) -> Optional.of(plain((clickable, call, none) ->
						call.getName().equals("getArea") ? new Rect2i(x, y, width, height) : stack, IClickableIngredient.class)), reopened, 340, 80).orElseThrow().getArea()
				+ ", EMI sees " + emiStacks.getStackAt(reopened, 340, 80).getStack().getItemStack() + ", JEI's extra area " + jeiScreens.getGuiExtraAreas(reopened));
		// Moves torches into the workbench, then only checks coal blocks, then tries torches on a
		// menu built with another id, which the basic handler answers.
		out.add("JEI moves torches: " + jeiMoves(menu, "torch", true) + ", grid " + grid(menu) + "; coal blocks: " + jeiMoves(menu, "coal_block", false)
				+ "; torches on a crafting table: " + jeiMoves(new CraftingMenu(other, player.getInventory(), null), "torch", true));
		EmiRecipeHandler<CraftingMenu> emi = (EmiRecipeHandler<CraftingMenu>) handlers.get(0);
		List<Object> areas = new ArrayList<>();
		// Collects each area the exclusion provider hands to the consumer.
		emiExclusion.addExclusionArea(reopened, areas::add);
		// The last argument of the craft context, 2, is passed as it stands; the test expects all
		// chests crafted and the 8-plank chest pattern in the grid.
		out.add("EMI: supports torches " + emi.supportsRecipe(emiRecipe("torch")) + ", inventory " + emi.getInventory(reopened).getStacks().stream()
				.map(stack -> stack.getAmount() + " " + stack.getItemStack().getHoverName().getString()).toList()
				+ ", crafts all chests " + emi.craft(emiRecipe("chest"), new EmiCraftContext<>(reopened, 2)) + ", grid " + grid(menu) + ", excludes " + areas);
		out.add("The screen's draw lines:\n  " + String.join("\n  ", render(reopened, 340, 62)));
		reopened.mouseClicked(300, 45, 0);
		// With the storage panel closed, EMI's stack lookup at 19,91 finds the recipe panel's oak
		// planks instead.
		out.add("Storage panel closed: EMI sees " + emiStacks.getStackAt(reopened, 19, 91).getStack().getItemStack() + " on the recipe panel");
		// Closing the screen clears the client storage state, and the JEI runtime going away
		// clears its key lookup, which the last line checks.
		reopened.onClose();
		jei.onRuntimeUnavailable();
		out.add("Closed: storage session " + ClientStorageState.isActive(menu.containerId) + ", EMI supports torches " + emi.supportsRecipe(emiRecipe("torch"))
				+ ", JEI's key " + RecipeViewerHooks.lookUpInJei(gem, SHOW_RECIPE, 0));
		return out;
	}
}
