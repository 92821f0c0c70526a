// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.*;

public final class ParticleTypes {
	/**
	 * A resource location here, while vanilla holds a particle type.
	 */
	public static final ResourceLocation HAPPY_VILLAGER = ResourceLocation.fromNamespaceAndPath("minecraft", "happy_villager");
}
