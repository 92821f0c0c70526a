// Stand-in for Minecraft: its codec carries the custom name, the one component here.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public final class ItemStack {
	private static final Item AIR = new Item(new Item.Properties());
	public static final ItemStack EMPTY = new ItemStack(AIR, 0);
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of(ItemStack::write, ItemStack::read);
	private final Item item;
	private final Map<DataComponents.DataComponentType<?>, Object> components = new HashMap<>();
	private int count;
	public ItemStack(Item item) {
		this(item, 1);
	}
	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}
	public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
		return first.getItem() == second.getItem() && (first.isEmpty() || first.components.equals(second.components));
	}
	public boolean isEmpty() {
		return item == AIR || count <= 0;
	}
	public Item getItem() {
		return isEmpty() ? AIR : item;
	}
	public int getCount() {
		return isEmpty() ? 0 : count;
	}
	public void grow(int amount) {
		count += amount;
	}
	public ItemStack split(int amount) {
		ItemStack part = copyWithCount(Math.min(amount, getCount()));
		count -= part.getCount();
		return part;
	}
	/**
	 * An empty stack is copied as a new stack with its old count, where Minecraft returns EMPTY.
	 */
	public ItemStack copy() {
		return copyWithCount(count);
	}
	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(getItem(), count);
		copy.components.putAll(components);
		return copy;
	}
	public int getMaxStackSize() {
		return getItem().getDefaultMaxStackSize();
	}
	public Map<DataComponents.DataComponentType<?>, Object> getComponents() {
		return Map.copyOf(components);
	}
	public <T> void set(DataComponents.DataComponentType<T> type, T value) {
		components.put(type, value);
	}
	public Component getHoverName() {
		Object name = components.get(DataComponents.CUSTOM_NAME);
		return name != null ? (Component) name : Component.translatable(getItem().getDescriptionId());
	}
	public String toString() {
		return getCount() + " " + Registries.ITEM.getKey(getItem());
	}
	/**
	 * Only the custom name goes on the wire, flattened to its resolved text and read back as a
	 * literal; Minecraft sends the whole component patch.
	 */
	private static void write(RegistryFriendlyByteBuf buf, ItemStack stack) {
		buf.writeVarInt(stack.getCount());
		if (!stack.isEmpty()) {
			ResourceLocation.STREAM_CODEC.encode(buf, Registries.ITEM.getKey(stack.item));
			buf.writeUtf(stack.components.containsKey(DataComponents.CUSTOM_NAME) ? stack.getHoverName().getString() : "", 32767);
		}
	}
	private static ItemStack read(RegistryFriendlyByteBuf buf) {
		int count = buf.readVarInt();
		if (count <= 0) {
			return EMPTY;
		}
		ItemStack stack = new ItemStack(Registries.ITEM.get(ResourceLocation.STREAM_CODEC.decode(buf)), count);
		String name = buf.readUtf(32767);
		if (!name.isEmpty()) {
			stack.set(DataComponents.CUSTOM_NAME, Component.literal(name));
		}
		return stack;
	}
}
