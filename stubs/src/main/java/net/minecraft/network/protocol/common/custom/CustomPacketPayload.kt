// Stand-in for Minecraft's custom payloads.
package net.minecraft.network.protocol.common.custom

import net.minecraft.resources.Identifier

interface CustomPacketPayload {
	fun type(): Type<out CustomPacketPayload>
	@JvmRecord data class Type<T : CustomPacketPayload>(val id: Identifier)
}
