// Stand-in for Minecraft's screens.
package net.minecraft.client.gui.screens

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphicsExtractor

open class Screen {
	open fun extractRenderState(graphics: GuiGraphicsExtractor) {}
	fun onClose() = Minecraft.getInstance()!!.setScreen(null)
}

class LevelLoadingScreen : Screen()
