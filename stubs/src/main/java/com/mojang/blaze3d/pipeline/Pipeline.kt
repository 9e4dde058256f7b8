// Stand-in for Blaze3D's pipelines and targets; draws are recorded.
package com.mojang.blaze3d.pipeline

import com.mojang.blaze3d.buffers.GpuBuffer
import com.mojang.blaze3d.opengl.GlTexture
import java.util.Optional
import net.minecraft.client.main.Main
import net.minecraft.resources.Identifier

@JvmRecord data class ColorTargetState(val blendFunction: Optional<*>, val writeMask: Int)

@JvmRecord data class DepthStencilState(val depthTest: String, val writeDepth: Boolean) {
	companion object {
		@JvmField val DEFAULT = DepthStencilState("less_or_equal", true)
	}
}

class RenderPipeline {
	@JvmField var location: Identifier? = null
	@JvmField var colorTargetState = ColorTargetState(Optional.empty<Any>(), 15)
	@JvmField var depthStencilState = DepthStencilState.DEFAULT
	@JvmField var cull = true
	fun withLocation(location: Identifier) = apply { this.location = location }
	fun withColorTargetState(state: ColorTargetState) = apply { colorTargetState = state }
	fun withDepthStencilState(state: DepthStencilState) = apply { depthStencilState = state }
	fun withCull(cull: Boolean) = apply { this.cull = cull }
	fun build() = this
	companion object {
		/**
		 * This stub ignores the snippets, unlike Blaze3D, whose builder starts from the snippets'
		 * settings.
		 */
		@JvmStatic fun builder(vararg snippets: RenderPipeline) = RenderPipeline()
	}
}

open class RenderTarget(private val label: String, @JvmField var width: Int, @JvmField var height: Int) {
	private var colorTexture: GlTexture? = GlTexture()
	fun resize(width: Int, height: Int) {
		this.width = width
		this.height = height
		colorTexture = GlTexture()
	}
	fun getColorTexture() = colorTexture
	fun destroyBuffers() { colorTexture = null }
	fun draw(pipeline: RenderPipeline, vertices: GpuBuffer, indices: GpuBuffer, color: Int) {
		Main.event("draw ${pipeline.location} $label ${width}x$height ${Integer.toHexString(color)}" + if (vertices.closed) " released" else "")
	}
}

class TextureTarget(label: String, width: Int, height: Int, useDepth: Boolean) : RenderTarget(label, width, height)
