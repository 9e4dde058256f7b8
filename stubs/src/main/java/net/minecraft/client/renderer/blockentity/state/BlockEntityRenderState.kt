// Stand-in for Minecraft's block entity render state.
package net.minecraft.client.renderer.blockentity.state

import net.minecraft.world.level.block.state.BlockState

open class BlockEntityRenderState {
	@JvmField var blockState: BlockState? = null
}
