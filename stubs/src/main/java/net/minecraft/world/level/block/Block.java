// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	private final BlockState defaultState = new BlockState(this);
	public Block(Properties properties) {
		super(properties);
	}
	public BlockState defaultBlockState() {
		return defaultState;
	}
	/**
	 * Unlike vanilla, leaves slashes in the path.
	 */
	public String getDescriptionId() {
		return "block." + String.valueOf(Registries.BLOCK.getKey(this)).replace(':', '.');
	}
}
