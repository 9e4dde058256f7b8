// Stand-in for Minecraft's client-side player.
package net.minecraft.client.player

import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level

open class LocalPlayer(level: Level?) : Player(level) {
	override fun tick() = super.tick()
}
