// Stand-in for Blaze3D's GPU buffers: allocation and release are recorded.
package com.mojang.blaze3d.buffers

import net.minecraft.client.main.Main

class GpuBuffer(size: Int) : AutoCloseable {
	@JvmField var closed = false
	init {
		Main.event("allocated $size")
	}
	override fun close() {
		closed = true
		Main.event("released")
	}
}
