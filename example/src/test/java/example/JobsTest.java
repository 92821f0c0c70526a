/*
 * Checks the lines that Example.steps() returns, one test per job of the mod. STEPS runs the whole
 * example once when the class loads, and every test then picks one line by its start and asks that
 * it contain some expected parts.
 */
package example;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

/** One test a job, on the lines the example's steps gave; then the rules the jobs rest on. */
class JobsTest {
	/**
	 * Static, so all tests read the same single run; a failure inside the example fails class
	 * loading and with it every test.
	 */
	private static final List<String> STEPS = Example.steps();

	private static void assertStep(String start, String... parts) {
		// Takes the first line that starts with the prefix, so "Used" and "Recipe panel" each
		// match a single step; a missing step throws.
		String step = STEPS.stream().filter(line -> line.startsWith(start)).findFirst().orElseThrow();
		// Each part is a plain substring of the line, and a failure message shows the whole line.
		Arrays.stream(parts).forEach(part -> assertTrue(step.contains(part), step));
	}

	@Test
	void start() {
		assertStep("Used", "mixins applied true");
	}

	@Test
	void creativeTab() {
		assertStep("Creative tab 'Craft and Find'", "icon Storage Workbench, items [1 craftandfind:storage_workbench]");
	}

	@Test
	void openTheWorkbench() {
		assertStep("Used", "StorageWorkbenchScreen", "storage [1 Gem, 64 Oak Log, 10 Stick, 5 Coal, 2 Oak Planks, 3 Diamond]");
	}

	@Test
	void storagePanel() {
		assertStep("The screen's draw lines", "stick at 373,59\n  count 8 at 373,59", "tooltip 'Gem'");
		assertStep("Clicked a storage entry", "particles [8 minecraft:happy_villager at 2.5,65.0,1.5]");
	}

	@Test
	void recipePanel() {
		assertStep("Recipe panel", "[+oak_planks, +stick, +crafting_table, +wooden_pickaxe, +torch, +chest, -coal_block], recipe book open false");
		assertStep("Typed 'den pick'", "[+wooden_pickaxe]");
		assertStep("Craftable only", "+chest], tooltip 'Show all recipes'");
		assertStep("Reopened", "6 recipes");
	}

	@Test
	void placeARecipeInItsPatternAndAllUpToTheMaxStackSize() {
		// Grid counts run row by row over the 3 by 3 grid, so 1,1,1 / 0,1,0 / 0,1,0 is the
		// pickaxe's pattern.
		assertStep("Clicked the wooden pickaxe", "ghost null, grid [1, 1, 1, 0, 1, 0, 0, 1, 0], inventory 5 minecraft:oak_planks, chest [8 minecraft:stick");
		assertStep("Shift-clicked", "grid [64, 0, 0, 0, 0, 0, 0, 0, 0], storage [1 Gem, 2 Oak Log,");
		assertStep("Clicked coal block", "grid [0, 0, 0, 0, 0, 0, 0, 0, 0]");
	}

	@Test
	void ghostRecipe() {
		assertStep("Ghost recipe", "minecraft:torch");
	}

	@Test
	void recipeBookTabs() {
		assertStep("Recipe book tabs", "'search' at 50,55, text 'tools' at 50,82");
	}

	@Test
	void jei() {
		assertStep("Recipe panel", "extra area [Rect2i[getX=3, getY=52");
		assertStep("Keys over it", "recipe true, show uses true, other false, JEI shows [OUTPUT 1 minecraft:diamond, INPUT 1 minecraft:diamond], "
				+ "clickable Rect2i[getX=340, getY=80", "extra area [Rect2i[getX=330");
		assertStep("JEI moves torches", "null, grid [1, 0, 0, 1, 0,", "storage (4 slots)", "table: TransferError[message=JEI's basic handler]");
	}

	@Test
	void emi() {
		assertStep("Plug-ins", "StorageWorkbenchEmiRecipeHandler then EMI's own");
		assertStep("EMI", "torches true", "4 Coal, 2 Oak Planks, 3 Diamond], crafts all chests true, grid [1, 1, 1, 1, 0, 1, 1, 1, 1], excludes [Bounds[x=330");
		assertStep("Keys over it", "EMI sees 1 minecraft:diamond");
		assertStep("Storage panel closed", "sees 1 minecraft:oak_planks");
	}

	@Test
	void closingEndsTheSessionAndJeiGoingAwayClearsItsKey() {
		assertStep("Closed", "session false, EMI supports torches false, JEI's key false");
	}

	@Test
	void handlersIgnoreAnotherMenu() {
		assertStep("Payloads for another menu", "grid [0, 0, 0, 0, 0, 0, 0, 0, 0], particles [], ghost null");
	}

	@Test
	void panelPagesClampsAndSaysWhenEmpty() {
		// Wheel down leaves only the 2 entries of the last page, and wheel up back on the first
		// page shows 20.
		assertStep("Pages", "next [-dried_kelp_block, -dried_kelp], wheel down 2, wheel up 20, typed '#' [text 'No recipes'");
	}
}
