// Stand-in for Minecraft's block states.
package net.minecraft.world.level.block.state

import net.minecraft.world.level.block.*

class BlockState(val block: Block) {
	fun `is`(block: Block) = this.block === block
	fun isAir() = block === Blocks.AIR
}
