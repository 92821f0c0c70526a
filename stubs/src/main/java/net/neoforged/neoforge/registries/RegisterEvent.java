// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
	private final Registry<?> registry;
	public RegisterEvent(Registry<?> registry) {
		this.registry = registry;
	}
	public <T> void register(Registry<T> registry, ResourceLocation id, Supplier<? extends T> supplier) {
		if (registry == this.registry) {
			Registry.register(registry, id, supplier.get());
		}
	}
}
