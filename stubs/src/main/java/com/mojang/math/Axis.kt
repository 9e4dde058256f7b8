// Stand-in for Minecraft's rotation axes.
package com.mojang.math

import org.joml.Quaternionf

fun interface Axis {
	fun rotation(radians: Float): Quaternionf
	fun rotationDegrees(degrees: Float) = rotation(Math.toRadians(degrees.toDouble()).toFloat())
	companion object {
		@JvmField val YP = Axis { Quaternionf().rotationY(it) }
	}
}
