// Stand-in for Minecraft's mob effects.
package net.minecraft.world.effect

enum class MobEffects { BLINDNESS, DARKNESS }
