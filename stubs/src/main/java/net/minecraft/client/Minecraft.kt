// Stand-in for Minecraft's client, with no window.
package net.minecraft.client

import com.mojang.blaze3d.pipeline.*
import net.fabricmc.api.*
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.main.Main
import net.minecraft.client.multiplayer.ClientLevel
import net.minecraft.client.player.LocalPlayer
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.level.material.FogType

class Minecraft {
	@JvmField val options = Options()
	@JvmField val gameRenderer = GameRenderer()
	/**
	 * Fixed at 854 by 480, where Minecraft's main target follows the window size.
	 */
	@JvmField val mainRenderTarget: RenderTarget = TextureTarget("main", 854, 480, true)
	@JvmField var singleplayerServer: IntegratedServer? = null
	@JvmField var level: ClientLevel? = null
	@JvmField var player: LocalPlayer? = null
	@JvmField var screen: Screen? = null
	init {
		instance = this
		FabricLoader.getInstance().invokeEntrypoints("main", ModInitializer::class.java) { it.onInitialize() }
		FabricLoader.getInstance().invokeEntrypoints("client", ClientModInitializer::class.java) { it.onInitializeClient() }
	}
	fun getMainRenderTarget() = mainRenderTarget
	fun setScreen(screen: Screen?) {
		this.screen = screen
		Main.event(screen?.javaClass?.simpleName ?: "closed")
	}
	fun tick() {
		player?.tick()
		ClientTickEvents.END_CLIENT_TICK.forEach { it.onEndTick(this) }
	}
	class Options {
		@JvmField val keyJump = KeyMapping()
		var cameraType = CameraType.FIRST_PERSON
	}
	class KeyMapping {
		var isDown = false
	}
	enum class CameraType {
		/**
		 * Only two camera types exist here; Minecraft also has THIRD_PERSON_FRONT.
		 */
		FIRST_PERSON, THIRD_PERSON_BACK;
		fun isFirstPerson() = this == FIRST_PERSON
	}
	class GameRenderer {
		var fluidInCamera = FogType.NONE
		fun getMainCamera() = this
	}
	@JvmRecord data class IntegratedServer(val player: ServerPlayer)
	companion object {
		private var instance: Minecraft? = null
		@JvmStatic fun getInstance() = instance
	}
}

class DeltaTracker
