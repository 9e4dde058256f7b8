// Stand-in for Minecraft's HUD; blits and fills are recorded.
package net.minecraft.client.gui

import com.mojang.blaze3d.pipeline.RenderPipeline
import net.minecraft.client.DeltaTracker
import net.minecraft.client.main.Main
import net.minecraft.resources.Identifier
import org.joml.Matrix3x2fStack

class Gui {
	fun extractRenderState(graphics: GuiGraphicsExtractor) = extractCrosshair(graphics, DeltaTracker())
	private fun extractCrosshair(graphics: GuiGraphicsExtractor, delta: DeltaTracker) {}
}

class GuiGraphicsExtractor {
	private val pose = Matrix3x2fStack(9)
	/**
	 * The sizes are fixed here, where Minecraft's follow the scaled window.
	 */
	fun guiWidth() = 320
	fun guiHeight() = 240
	fun pose() = pose
	fun blit(pipeline: RenderPipeline, texture: Identifier, x: Int, y: Int, u: Float, v: Float, width: Int, height: Int, textureWidth: Int, textureHeight: Int) {
		Main.event("blit $texture $x,$y ${width}x$height ${pose.m00()}")
	}
	fun fill(x0: Int, y0: Int, x1: Int, y1: Int, color: Int) = Main.event("fill ${x1}x$y1 ${Integer.toHexString(color)}")
}
