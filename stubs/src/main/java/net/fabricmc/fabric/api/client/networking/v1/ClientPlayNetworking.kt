// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1

import java.util.function.Consumer
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.minecraft.client.Minecraft
import net.minecraft.network.protocol.common.custom.CustomPacketPayload

object ClientPlayNetworking {
	@JvmStatic fun <T : CustomPacketPayload> registerGlobalReceiver(type: CustomPacketPayload.Type<T>, handler: PlayPayloadHandler<T>) {
		// This stub replaces any earlier handler, while Fabric keeps the first and returns false.
		PayloadTypeRegistry.playS2C().receivers[type] = Consumer { handler.receive(it as T, Context(Minecraft.getInstance()!!)) }
	}
	@JvmStatic fun send(payload: CustomPacketPayload) = PayloadTypeRegistry.playC2S().send(payload)
	fun interface PlayPayloadHandler<T> {
		fun receive(payload: T, context: Context)
	}
	data class Context(val client: Minecraft)
}
