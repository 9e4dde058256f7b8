/*
 * Signals the server, from client to server, with no content: the codec writes and reads nothing,
 * so the payload's type is the whole message.
 */
package evvomex.thesift.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SiftIntroReadyPayload() implements CustomPacketPayload {
	public static final Type<SiftIntroReadyPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("the_sift", "sift_intro_ready"));
	public static final StreamCodec<ByteBuf, SiftIntroReadyPayload> CODEC = StreamCodec.of((buffer, payload) -> { }, buffer -> new SiftIntroReadyPayload());

	@Override
	public Type<SiftIntroReadyPayload> type() {
		return TYPE;
	}
}
