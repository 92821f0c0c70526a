// Stand-in for Minecraft: the server's player, the client's too in single player.
package net.minecraft.server.level;

import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private final Level level;
	private int containerCounter;
	public ServerPlayer(Level level) {
		super(new Inventory());
		this.level = level;
	}
	public Level serverLevel() {
		return level;
	}
	public void openMenu(SimpleMenuProvider provider) {
		containerCounter = containerCounter % 100 + 1;
		// Only sets containerMenu here; Minecraft also sends the open-screen packet to the client.
		containerMenu = provider.createMenu(containerCounter, getInventory(), this);
	}
}
