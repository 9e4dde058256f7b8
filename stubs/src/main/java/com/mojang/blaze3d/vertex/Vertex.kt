// Stand-in for Blaze3D's meshes, vertex sinks and pose stack.
package com.mojang.blaze3d.vertex

import org.joml.*

class MeshData : AutoCloseable {
	@JvmField var closed = false
	// This stub only sets a flag, but Blaze3D frees the buffers.
	override fun close() { closed = true }
}

fun interface VertexConsumer {
	fun addVertex(x: Float, y: Float, z: Float, color: Int, u: Float, v: Float, overlay: Int, light: Int, normalX: Float, normalY: Float, normalZ: Float)
}

class PoseStack : Matrix4fStack(16) {
	fun pushPose() { pushMatrix() }
	fun popPose() { popMatrix() }
	fun mulPose(rotation: Quaternionfc) { rotate(rotation) }
}
