// Stand-in for Minecraft's atlas sprites: regions of the atlas.
package net.minecraft.client.renderer.texture

import net.minecraft.resources.Identifier

@JvmRecord data class TextureAtlasSprite(val contents: Contents, val u0: Float, val u1: Float, val v0: Float, val v1: Float) {
	fun getU(offset: Float) = u0 + (u1 - u0) * offset
	fun getV(offset: Float) = v0 + (v1 - v0) * offset
	@JvmRecord data class Contents(val name: Identifier)
}

object OverlayTexture {
	const val NO_OVERLAY = 0
}
