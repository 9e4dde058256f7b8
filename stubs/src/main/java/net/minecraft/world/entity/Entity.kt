// Stand-in for Minecraft's entity types and equipment slots.
package net.minecraft.world.entity

class EntityType<T>

/**
 * Only CHEST exists here; Minecraft also has slots such as HEAD, LEGS, FEET, MAINHAND and OFFHAND.
 */
enum class EquipmentSlot { CHEST }
