// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;

import java.util.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
	public static final Map<CustomPacketPayload.Type<?>, Map.Entry<StreamCodec<? super RegistryFriendlyByteBuf, ?>, IPayloadHandler<?>>> ROUTES = new HashMap<>();
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
			StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		ROUTES.put(type, Map.entry(codec, handler));
		return this;
	}
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
			StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		// Both directions share one route table here, unlike NeoForge, which keeps them apart.
		return playToServer(type, codec, handler);
	}
	public interface IPayloadHandler<T> {
		void handle(T payload, IPayloadContext context);
	}
}
