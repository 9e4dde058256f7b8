// Stand-in for Minecraft's advancement triggers.
package net.minecraft.advancements.criterion

import net.minecraft.advancements.Criterion
import net.minecraft.core.Registry
import net.minecraft.world.entity.EntityType
import net.minecraft.world.item.Item

class ConsumeItemTrigger {
	data class TriggerInstance(val item: Any?) {
		companion object {
			/**
			 * Keeps only the item's registry key, null when unregistered, instead of Minecraft's
			 * item predicate.
			 */
			@JvmStatic fun usedItem(items: Registry<Item>, item: Item) = Criterion("consume_item", TriggerInstance(items.getKey(item)))
		}
	}
}

class KilledTrigger {
	data class TriggerInstance(val entity: Any?) {
		companion object {
			@JvmStatic fun playerKilledEntity(entity: EntityPredicate.Builder) = Criterion("player_killed_entity", TriggerInstance(entity.type))
		}
	}
}

class EntityPredicate {
	class Builder {
		var type: Any? = null
		fun of(types: Registry<EntityType<*>>, type: EntityType<*>) = apply { this.type = types.getKey(type) }
		companion object {
			@JvmStatic fun entity() = Builder()
		}
	}
}
