// Stand-in for Minecraft's advancement loader: it keeps what it loads, by id.
package net.minecraft.server

import net.minecraft.advancements.*
import net.minecraft.resources.Identifier

class ServerAdvancementManager {
	@JvmField val advancements = HashMap<Identifier, AdvancementHolder>()
	fun apply(loaded: Map<Identifier, Advancement>) {
		advancements.clear()
		for ((id, advancement) in loaded) {
			advancements[id] = AdvancementHolder(id, advancement)
		}
	}
}
