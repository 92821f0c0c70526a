// Stand-in for Minecraft: the one level of a single-player game.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
	public final List<String> sentParticles = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final RecipeManager recipeManager = new RecipeManager();
	public BlockState getBlockState(BlockPos pos) {
		// An unset position gives null here; Minecraft returns air.
		return blocks.get(pos);
	}
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}
	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}
	public RecipeManager getRecipeManager() {
		return recipeManager;
	}
	public RegistryAccess registryAccess() {
		// Gives a new empty object on each call; Minecraft returns the level's registry access.
		return new RegistryAccess();
	}
	/**
	 * Only records a description line here; Minecraft's ServerLevel sends the particles to the
	 * player.
	 */
	public boolean sendParticles(ServerPlayer player, ResourceLocation type, boolean longDistance, double x, double y, double z,
			int count, double xDist, double yDist, double zDist, double speed) {
		sentParticles.add(count + " " + type + " at " + x + "," + y + "," + z);
		return true;
	}
	public static class RecipeManager {
		private final List<RecipeHolder<?>> recipes = new ArrayList<>();
		public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
			this.recipes.clear();
			recipes.forEach(this.recipes::add);
		}
		@SuppressWarnings("unchecked")
		public <T extends Recipe> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
			return recipes.stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder).toList();
		}
		public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
			return recipes.stream().filter(holder -> holder.id().equals(id)).findFirst();
		}
	}
}
