// Stand-in for NeoForge: encodes, decodes and hands on payloads in one JVM.
package net.neoforged.neoforge.network;

import java.util.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// Unlike NeoForge, nothing crosses a connection: the client's own player is cast to
		// ServerPlayer and the server handler runs in this JVM.
		sendToPlayer((ServerPlayer) Minecraft.getInstance().player, payload, payloads);
	}
	@SuppressWarnings("unchecked")
	public static void sendToPlayer(ServerPlayer receiver, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (CustomPacketPayload next : Stream.concat(Stream.of(payload), Stream.of(payloads)).toList()) {
			var route = Objects.requireNonNull(PayloadRegistrar.ROUTES.get(next.type()), "unregistered payload");
			RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
			((StreamCodec<RegistryFriendlyByteBuf, Object>) route.getKey()).encode(buf, next);
			((PayloadRegistrar.IPayloadHandler<Object>) route.getValue()).handle(route.getKey().decode(buf), () -> receiver);
		}
	}
}
