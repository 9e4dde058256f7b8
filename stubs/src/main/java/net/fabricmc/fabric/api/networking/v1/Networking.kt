// Stand-in for Fabric API: payloads cross in memory through their codecs, and only registered ones.
package net.fabricmc.fabric.api.networking.v1

import io.netty.buffer.*
import java.util.function.Consumer
import net.minecraft.client.Minecraft
import net.minecraft.client.main.Main
import net.minecraft.network.codec.StreamCodec
import net.minecraft.network.protocol.common.custom.CustomPacketPayload
import net.minecraft.server.level.ServerPlayer

class PayloadTypeRegistry {
	private val codecs = HashMap<Any, StreamCodec<ByteBuf, CustomPacketPayload>>()
	@JvmField val receivers = HashMap<Any, Consumer<CustomPacketPayload>>()
	fun <T : CustomPacketPayload> register(type: CustomPacketPayload.Type<T>, codec: StreamCodec<in ByteBuf, T>) {
		codecs[type] = codec as StreamCodec<ByteBuf, CustomPacketPayload>
	}
	fun send(payload: CustomPacketPayload) {
		val codec = codecs[payload.type()]!!
		val buffer = Unpooled.buffer()
		codec.encoder.accept(buffer, payload)
		Main.event("sent $payload")
		receivers[payload.type()]?.accept(codec.decoder.apply(buffer))
	}
	companion object {
		private val PLAY_C2S = PayloadTypeRegistry()
		private val PLAY_S2C = PayloadTypeRegistry()
		@JvmStatic fun playC2S() = PLAY_C2S
		@JvmStatic fun playS2C() = PLAY_S2C
	}
}

object ServerPlayNetworking {
	@JvmStatic fun <T : CustomPacketPayload> registerGlobalReceiver(type: CustomPacketPayload.Type<T>, handler: PlayPayloadHandler<T>) {
		// This stub always hands receivers the integrated server's player, not the sender.
		PayloadTypeRegistry.playC2S().receivers[type] = Consumer { handler.receive(it as T, Context(Minecraft.getInstance()!!.singleplayerServer!!.player)) }
	}
	/**
	 * This stub ignores player and delivers at once in memory, unlike Fabric, which sends to that
	 * player only.
	 */
	@JvmStatic fun send(player: ServerPlayer?, payload: CustomPacketPayload) = PayloadTypeRegistry.playS2C().send(payload)
	fun interface PlayPayloadHandler<T> {
		fun receive(payload: T, context: Context)
	}
	@JvmRecord data class Context(val player: ServerPlayer)
}
