// Stand-in for Minecraft's registry keys and built-in registries.
package net.minecraft.core.registries

import net.minecraft.core.Registry
import net.minecraft.resources.*
import net.minecraft.world.entity.EntityType
import net.minecraft.world.item.Item
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Block

object Registries {
	/**
	 * Its registry is null here, where Minecraft gives registry keys the registry minecraft:root.
	 */
	@JvmField val DIMENSION = ResourceKey<Registry<Level>>(null, Identifier.fromNamespaceAndPath("minecraft", "dimension"))
}

object BuiltInRegistries {
	@JvmField val ITEM = Registry<Item>()
	@JvmField val BLOCK = Registry<Block>()
	@JvmField val ENTITY_TYPE = Registry<EntityType<*>>()
}
