// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;

public class CreativeModeTab {
	private Component title;
	private Supplier<ItemStack> icon;
	private DisplayItemsGenerator displayItems;
	public static Builder builder() {
		return new Builder();
	}
	public Component getDisplayName() {
		return title;
	}
	public ItemStack getIconItem() {
		return icon.get();
	}
	/**
	 * Runs the generator anew on each call, unlike Minecraft, which returns the items built by
	 * buildContents.
	 */
	public List<ItemStack> getDisplayItems() {
		List<ItemStack> items = new ArrayList<>();
		displayItems.accept(new ItemDisplayParameters(), items::add);
		return items;
	}
	public record ItemDisplayParameters() {
	}
	public interface Output {
		void accept(ItemStack stack);
		default void accept(Item item) {
			accept(new ItemStack(item));
		}
	}
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}
	public static class Builder {
		private final CreativeModeTab tab = new CreativeModeTab();
		public Builder title(Component title) {
			tab.title = title;
			return this;
		}
		public Builder icon(Supplier<ItemStack> icon) {
			tab.icon = icon;
			return this;
		}
		public Builder displayItems(DisplayItemsGenerator displayItems) {
			tab.displayItems = displayItems;
			return this;
		}
		public CreativeModeTab build() {
			return tab;
		}
	}
}
