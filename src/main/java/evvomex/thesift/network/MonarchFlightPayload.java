/*
 * Carries, from client to server, whether the flight input is held, and TheSift hands each one
 * received to that player's MonarchFlight. The codec writes one boolean and reads it back, which
 * is the whole content.
 */
package evvomex.thesift.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record MonarchFlightPayload(boolean held) implements CustomPacketPayload {
	public static final Type<MonarchFlightPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("the_sift", "monarch_flight"));
	public static final StreamCodec<ByteBuf, MonarchFlightPayload> CODEC = StreamCodec.of(
			(buffer, payload) -> buffer.writeBoolean(payload.held()), buffer -> new MonarchFlightPayload(buffer.readBoolean()));

	@Override
	public Type<MonarchFlightPayload> type() {
		return TYPE;
	}
}
