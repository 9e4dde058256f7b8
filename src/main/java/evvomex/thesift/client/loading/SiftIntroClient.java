/*
 * Sends one SiftIntroReadyPayload per Sift level once the player has spent 20 ticks in a row there
 * with no screen, no loading state and ground loaded within eight blocks below. Any failed tick
 * resets the count. Leaving the Sift, or a new level object, also resets the reported flag, so a
 * later arrival reports again.
 */
package evvomex.thesift.client.loading;

import evvomex.thesift.network.SiftIntroReadyPayload;
import evvomex.thesift.world.TheSiftDimension;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;

public final class SiftIntroClient {
	private static ClientLevel trackedLevel;
	private static int readyTicks;
	private static boolean reported;

	private SiftIntroClient() {
	}

	public static void tick() {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player == null || minecraft.level == null
				|| !minecraft.level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
			trackedLevel = null;
			readyTicks = 0;
			reported = false;
			return;
		}
		if (trackedLevel != minecraft.level) {
			trackedLevel = minecraft.level;
			readyTicks = 0;
			reported = false;
		}
		if (reported) {
			return;
		}
		if (minecraft.screen != null || SiftLoadingScreenState.isActive() || !hasGroundBelow(minecraft)) {
			readyTicks = 0;
			return;
		}
		if (++readyTicks >= 20) {
			reported = true;
			ClientPlayNetworking.send(new SiftIntroReadyPayload());
		}
	}

	/**
	 * Scans downward from one to eight blocks below the feet: the first non-air block gives true,
	 * while an unloaded chunk or eight air blocks give false.
	 */
	private static boolean hasGroundBelow(Minecraft minecraft) {
		BlockPos feet = minecraft.player.blockPosition();
		for (int depth = 1; depth <= 8; depth++) {
			BlockPos below = feet.below(depth);
			if (!minecraft.level.hasChunkAt(below)) {
				return false;
			}
			if (!minecraft.level.getBlockState(below).isAir()) {
				return true;
			}
		}
		return false;
	}
}
