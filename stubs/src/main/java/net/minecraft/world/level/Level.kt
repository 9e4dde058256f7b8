// Stand-in for Minecraft's levels: a chunk is loaded once a block of it has arrived.
package net.minecraft.world.level

import net.minecraft.core.BlockPos
import net.minecraft.core.registries.Registries
import net.minecraft.resources.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.BlockState

open class Level(@JvmField val dimension: ResourceKey<Level>) {
	@JvmField val blocks = HashMap<BlockPos, BlockState>()
	@JvmField var clockTime = 0L
	fun dimension() = dimension
	fun getDefaultClockTime() = clockTime
	fun getBlockState(pos: BlockPos) = blocks[pos] ?: Blocks.AIR.defaultBlockState()
	/**
	 * x=17 and x=31 both give chunk 1 after shr 4; height is never checked.
	 */
	fun hasChunkAt(pos: BlockPos) = blocks.keys.any { it.x shr 4 == pos.x shr 4 && it.z shr 4 == pos.z shr 4 }
	companion object {
		@JvmField val OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath("minecraft", "overworld"))
	}
}

enum class MoonPhase { FULL_MOON }
