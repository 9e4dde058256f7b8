// Stand-in for Minecraft's render pipelines and sky; sky draws are recorded.
package net.minecraft.client.renderer

import com.mojang.blaze3d.pipeline.RenderPipeline
import com.mojang.blaze3d.systems.RenderSystem
import com.mojang.blaze3d.vertex.PoseStack
import net.minecraft.client.main.Main
import net.minecraft.resources.Identifier
import net.minecraft.world.level.MoonPhase

object RenderPipelines {
	@JvmField val BEACON_BEAM_SNIPPET = create("beacon_beam")
	@JvmField val BEACON_BEAM_OPAQUE = create("beacon_beam_opaque")
	@JvmField val BEACON_BEAM_TRANSLUCENT = create("beacon_beam_translucent")
	@JvmField val ENTITY_TRANSLUCENT = create("entity_translucent")
	@JvmField val ENTITY_CUTOUT = create("entity_cutout")
	@JvmField val CROSSHAIR = create("crosshair")
	@JvmField val GUI_TEXTURED = create("gui_textured")
	private fun create(name: String) = RenderPipeline.builder().withLocation(Identifier.fromNamespaceAndPath("minecraft", name))
}

class SkyRenderer : AutoCloseable {
	private val quadIndices = RenderSystem.getSequentialBuffer()
	fun renderSunMoonAndStars(pose: PoseStack, sunAngle: Float, moonAngle: Float, starAngle: Float, moonPhase: MoonPhase, rainBrightness: Float, starBrightness: Float) {
		Main.event("draw vanilla sky")
	}
	fun renderSunriseAndSunset(pose: PoseStack, sunAngle: Float, color: Int) = Main.event("draw glow ${Integer.toHexString(color)}")
	/**
	 * Frees nothing here, while Minecraft's releases the sky's GPU buffers.
	 */
	override fun close() {}
}
