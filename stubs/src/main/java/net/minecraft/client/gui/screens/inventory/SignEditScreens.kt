// Stand-in for Minecraft's sign editing screens.
package net.minecraft.client.gui.screens.inventory

import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.renderer.RenderPipelines
import net.minecraft.resources.Identifier
import net.minecraft.world.level.block.entity.SignBlockEntity

/**
 * Ignores front and filterText and draws only the background; Minecraft's screen also draws the
 * text.
 */
abstract class AbstractSignEditScreen protected constructor(@JvmField protected val sign: SignBlockEntity, front: Boolean, filterText: Boolean) : Screen() {
	override fun extractRenderState(graphics: GuiGraphicsExtractor) = extractSignBackground(graphics)
	protected abstract fun extractSignBackground(graphics: GuiGraphicsExtractor)
}

class SignEditScreen(sign: SignBlockEntity, front: Boolean, filterText: Boolean) : AbstractSignEditScreen(sign, front, filterText) {
	override fun extractSignBackground(graphics: GuiGraphicsExtractor) {
		graphics.blit(RenderPipelines.GUI_TEXTURED, Identifier.fromNamespaceAndPath("minecraft", "sign"), -12, -13, 0f, 0f, 24, 26, 24, 26)
	}
}
