// Stand-in for Minecraft's start: a player joins the Overworld and ticks; events print.
package net.minecraft.client.main

import net.minecraft.client.Minecraft
import net.minecraft.client.multiplayer.ClientLevel
import net.minecraft.client.player.LocalPlayer
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.level.Level

object Main {
	@JvmField val EVENTS = ArrayList<String>()
	@JvmStatic fun main(args: Array<String>) {
		val minecraft = Minecraft()
		val level = ClientLevel(Level.OVERWORLD)
		minecraft.level = level
		minecraft.player = LocalPlayer(level)
		minecraft.singleplayerServer = Minecraft.IntegratedServer(ServerPlayer(level))
		event("joined ${level.dimension.location}")
		// Runs exactly 40 ticks, unlike Minecraft, which loops until the game quits.
		repeat(40) { minecraft.tick() }
	}
	@JvmStatic fun event(event: String) {
		EVENTS.add(event)
		println("[host] $event")
	}
}
