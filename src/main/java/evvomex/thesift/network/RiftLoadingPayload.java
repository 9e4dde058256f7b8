/*
 * Tells the client, from server to client, to start or stop a transition and whether it is a rift,
 * and TheSiftClient passes each one to SiftClientPortalTransition.handle. The codec writes and
 * reads start before rift, and the two orders must match.
 */
package evvomex.thesift.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record RiftLoadingPayload(boolean start, boolean rift) implements CustomPacketPayload {
	public static final Type<RiftLoadingPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("the_sift", "rift_loading"));
	public static final StreamCodec<ByteBuf, RiftLoadingPayload> CODEC = StreamCodec.of(
			(buffer, payload) -> buffer.writeBoolean(payload.start()).writeBoolean(payload.rift()),
			buffer -> new RiftLoadingPayload(buffer.readBoolean(), buffer.readBoolean()));

	@Override
	public Type<RiftLoadingPayload> type() {
		return TYPE;
	}
}
