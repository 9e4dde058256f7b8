// Stand-in for Minecraft's players.
package net.minecraft.world.entity.player

import java.util.*
import net.minecraft.core.BlockPos
import net.minecraft.world.effect.MobEffects
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.*
import net.minecraft.world.level.Level

open class Player(@JvmField var level: Level?) {
	@JvmField val effects: MutableSet<MobEffects> = EnumSet.noneOf(MobEffects::class.java)
	@JvmField val equipment = EnumMap<EquipmentSlot, ItemStack>(EquipmentSlot::class.java)
	@JvmField var x = 0.0
	@JvmField var y = 0.0
	@JvmField var motionY = 0.0
	var isFallFlying = false
	var isSpectator = false
	private val cooldowns = Cooldowns()
	fun level() = level
	/**
	 * Z is always 0 here, unlike Minecraft, which floors the z coordinate too.
	 */
	fun blockPosition() = BlockPos(Math.floor(x).toInt(), Math.floor(y).toInt(), 0)
	/**
	 * Only y changes here; Minecraft's push adds to all three axes.
	 */
	fun push(x: Double, y: Double, z: Double) { motionY += y }
	fun hasEffect(effect: MobEffects) = effect in effects
	fun getItemBySlot(slot: EquipmentSlot) = equipment[slot] ?: ItemStack.EMPTY
	fun getCooldowns() = cooldowns
	open fun tick() {
		cooldowns.tickCount++
		y += motionY
	}
	class Cooldowns {
		private val cooldowns = HashMap<Item?, IntArray>()
		var tickCount = 0
		fun addCooldown(stack: ItemStack, ticks: Int) { cooldowns[stack.item] = intArrayOf(tickCount + ticks, ticks) }
		fun isOnCooldown(stack: ItemStack) = getCooldownPercent(stack, 0f) > 0
		fun getCooldownPercent(stack: ItemStack, partialTick: Float): Float {
			val cooldown = cooldowns[stack.item] ?: intArrayOf(0, 1)
			return maxOf(0f, (cooldown[0] - tickCount - partialTick) / cooldown[1])
		}
	}
}
