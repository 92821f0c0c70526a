// Stand-in for EMI.
package dev.emi.emi.api.recipe;

import java.util.*;

import dev.emi.emi.api.stack.*;

public record EmiPlayerInventory(List<EmiStack> getStacks) {
}
