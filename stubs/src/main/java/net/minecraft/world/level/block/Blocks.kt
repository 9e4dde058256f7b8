// Stand-in for Minecraft's blocks, each with one state.
package net.minecraft.world.level.block

import net.minecraft.world.level.block.state.BlockState

open class Block {
	private val defaultState = BlockState(this)
	fun defaultBlockState() = defaultState
}

class StandingSignBlock : Block()

class WallSignBlock : Block()

object Blocks {
	@JvmField val AIR = Block()
}
