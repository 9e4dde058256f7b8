// Stand-in for Fabric API's client tick event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.minecraft.client.Minecraft

object ClientTickEvents {
	@JvmField val END_CLIENT_TICK = Event<EndTick>()
	fun interface EndTick {
		fun onEndTick(client: Minecraft)
	}
	class Event<T> : ArrayList<T>() {
		fun register(listener: T) { add(listener) }
	}
}
