// Stand-in for Blaze3D's OpenGL textures, each with its own id.
package com.mojang.blaze3d.opengl

class GlTexture {
	private val id = ++lastId
	fun glId() = id
	private companion object {
		var lastId = 0
	}
}
