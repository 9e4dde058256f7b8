// Stand-in for Blaze3D's render system: the shared quad index buffer.
package com.mojang.blaze3d.systems

import com.mojang.blaze3d.buffers.GpuBuffer

object RenderSystem {
	private val QUAD_INDICES = AutoStorageIndexBuffer()
	@JvmStatic fun getSequentialBuffer() = QUAD_INDICES
	class AutoStorageIndexBuffer {
		private val buffer = GpuBuffer(24)
		/**
		 * This stub ignores indexCount, unlike Blaze3D, which grows the buffer to fit it.
		 */
		fun getBuffer(indexCount: Int) = buffer
	}
}
