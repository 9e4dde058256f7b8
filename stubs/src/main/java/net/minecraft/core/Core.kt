// Stand-in for Minecraft's block positions and registries.
package net.minecraft.core

import java.util.IdentityHashMap
import net.minecraft.resources.Identifier

data class BlockPos(val x: Int, val y: Int, val z: Int) {
	fun below(distance: Int) = BlockPos(x, y - distance, z)
}

class Registry<T> {
	private val keys = IdentityHashMap<T, Identifier>()
	fun getKey(value: T) = keys[value]
	companion object {
		/**
		 * Keeps only value-to-id, unlike Minecraft's two-way registry.
		 */
		@JvmStatic fun <V, T : V> register(registry: Registry<V>, id: Identifier, value: T) = value.also { registry.keys[it] = id }
	}
}
