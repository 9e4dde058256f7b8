// Stand-in for Minecraft's items and item stacks.
package net.minecraft.world.item

open class Item

class ItemStack(val item: Item?) {
	fun `is`(item: Item) = this.item === item
	companion object {
		/**
		 * Its item is null here, where Minecraft's empty stack holds air.
		 */
		@JvmField val EMPTY = ItemStack(null)
	}
}
