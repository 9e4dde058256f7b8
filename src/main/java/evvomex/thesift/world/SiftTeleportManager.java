/*
 * True when the block at the player's block position is SIFT_PORTAL. Other blocks the hitbox
 * overlaps are not checked.
 */
package evvomex.thesift.world;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.world.entity.player.Player;

public final class SiftTeleportManager {
	private SiftTeleportManager() {
	}

	public static boolean isTouchingPortal(Player player) {
		return player.level().getBlockState(player.blockPosition()).is(ModBlocks.SIFT_PORTAL);
	}
}
