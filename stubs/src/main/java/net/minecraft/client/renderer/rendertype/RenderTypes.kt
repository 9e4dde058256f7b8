// Stand-in for Minecraft's render types: a draw is recorded; no texture is drawn.
package net.minecraft.client.renderer.rendertype

import com.mojang.blaze3d.pipeline.RenderPipeline
import com.mojang.blaze3d.vertex.MeshData
import net.minecraft.client.main.Main
import net.minecraft.client.renderer.RenderPipelines
import net.minecraft.resources.Identifier

@JvmRecord data class RenderSetup(val pipeline: RenderPipeline) {
	fun withTexture(sampler: String, texture: Identifier) = this
	fun createRenderSetup() = this
	companion object {
		@JvmStatic fun builder(pipeline: RenderPipeline) = RenderSetup(pipeline)
	}
}

class RenderType(private val name: String, private val pipeline: RenderPipeline) {
	fun pipeline() = pipeline
	fun draw(mesh: MeshData) {
		Main.event("draw $name")
		mesh.close()
	}
	companion object {
		@JvmStatic fun create(name: String, setup: RenderSetup) = RenderType(name, setup.pipeline)
	}
}

/**
 * Every texture argument, and entityCutout's outline flag, is ignored; Minecraft's render types
 * bind the texture.
 */
object RenderTypes {
	@JvmStatic fun beaconBeam(texture: Identifier, translucent: Boolean) = RenderType("beacon_beam", if (translucent) RenderPipelines.BEACON_BEAM_TRANSLUCENT else RenderPipelines.BEACON_BEAM_OPAQUE)
	@JvmStatic fun entityTranslucent(texture: Identifier) = RenderType("entity_translucent", RenderPipelines.ENTITY_TRANSLUCENT)
	@JvmStatic fun entityCutout(texture: Identifier, outline: Boolean) = RenderType("entity_cutout", RenderPipelines.ENTITY_CUTOUT)
}
