// Stand-in for Minecraft's fog types.
package net.minecraft.world.level.material

/**
 * Only two values exist here; Minecraft also has LAVA and POWDER_SNOW.
 */
enum class FogType { NONE, WATER }
