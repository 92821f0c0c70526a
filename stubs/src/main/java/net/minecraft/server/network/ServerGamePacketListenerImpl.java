// Stand-in for Minecraft: a player's connection to the client.
package net.minecraft.server.network;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.inventory.*;

public class ServerGamePacketListenerImpl {
	/**
	 * Applies the packet straight to the client's screen instead of sending it.
	 */
	public void send(ClientboundPlaceGhostRecipePacket packet) {
		Minecraft minecraft = Minecraft.getInstance();
		AbstractContainerMenu menu = minecraft.player.containerMenu;
		if (menu.containerId == packet.getContainerId() && minecraft.screen instanceof CraftingScreen screen) {
			screen.getRecipeBookComponent().setupGhostRecipe(packet.getRecipe(), menu.slots);
		}
	}
}
