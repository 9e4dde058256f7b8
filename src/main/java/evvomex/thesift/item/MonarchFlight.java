/*
 * Tracks one player's Monarch Elytra lift: a valid held input pushes the player up, and the
 * release that follows a lift starts the cooldown.
 */
package evvomex.thesift.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class MonarchFlight {
	private static final double LIFT_PER_TICK = 0.08;
	private static final int COOLDOWN_TICKS = 40;

	private boolean lifting;

	/** A hold that lifts the player ends with the elytra on cooldown. */
	public void updateInput(Player player, boolean held) {
		ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
		// Releasing without a lift sets no cooldown. A held input that fails any of these checks
		// neither lifts nor ends a lift.
		if (held && chest.is(ModItems.MONARCH_ELYTRA) && player.isFallFlying() && !player.getCooldowns().isOnCooldown(chest)) {
			lifting = true;
			player.push(0.0, LIFT_PER_TICK, 0.0);
		} else if (!held && lifting) {
			lifting = false;
			player.getCooldowns().addCooldown(new ItemStack(ModItems.MONARCH_ELYTRA), COOLDOWN_TICKS);
		}
	}
}
