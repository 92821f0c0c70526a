// Stand-in for EMI.
package dev.emi.emi.api.stack;

import net.minecraft.world.item.*;

public record EmiStack(ItemStack getItemStack, long getAmount) {
	public static EmiStack of(ItemStack stack) {
		return of(stack, stack.getCount());
	}
	public static EmiStack of(ItemStack stack, long amount) {
		// getItemStack keeps count 1 here; EMI's carries the amount.
		return new EmiStack(stack.copyWithCount(1), amount);
	}
}
