// Stand-in for Minecraft's sign block entities.
package net.minecraft.world.level.block.entity

import net.minecraft.world.level.block.state.BlockState

class SignBlockEntity(val blockState: BlockState)
