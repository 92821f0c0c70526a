// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;

public class BlockEntity {
	private final BlockPos worldPosition;
	public BlockEntity(BlockPos pos) {
		this.worldPosition = pos;
	}
	public BlockPos getBlockPos() {
		return worldPosition;
	}
}
