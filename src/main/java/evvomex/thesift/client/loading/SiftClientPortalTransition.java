/*
 * Drives the client side of portal travel through SiftTransitionScreen. handle reacts to server
 * loading payloads: a start payload records the source dimension and opens the transition screen
 * unless a loading screen is already showing, and any other payload clears the state and closes
 * the transition screen. tick first runs portal-contact prediction and the intro check. It then
 * closes the transition screen once the player is in a new dimension with their chunk loaded, or
 * closes either loading screen after 35 seconds. checkPortalContact opens the screen early on
 * portal contact and shares the static flags below with handle.
 */
package evvomex.thesift.client.loading;

import evvomex.thesift.network.RiftLoadingPayload;
import evvomex.thesift.world.SiftTeleportManager;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class SiftClientPortalTransition {
	private static ResourceKey<Level> lastDimension;
	/**
	 * Set once contact has opened the screen, or on arriving in a dimension, so standing in a
	 * portal does not reopen it every tick; cleared when contact stops.
	 */
	private static boolean contactLatched;
	/**
	 * True between a client-predicted opening and the server's payload; handle clears it when a
	 * payload arrives.
	 */
	private static boolean awaitingServer;
	private static long contactStartedAtNanos;
	/**
	 * Set on every dimension change; blocks new contact detection until the player has stood clear
	 * of portals for five ticks in a row.
	 */
	private static boolean arrivalGuard;
	private static int clearContactTicks;

	private SiftClientPortalTransition() {
	}

	public static void handle(RiftLoadingPayload payload) {
		Minecraft minecraft = Minecraft.getInstance();
		awaitingServer = false;
		if (payload.start()) {
			if (minecraft.player == null) {
				return;
			}

			ResourceKey<Level> source = minecraft.player.level().dimension();
			SiftLoadingScreenState.begin(source, payload.rift());
			if (!(minecraft.screen instanceof LevelLoadingScreen)
					&& !(minecraft.screen instanceof SiftTransitionScreen)) {
				minecraft.setScreen(new SiftTransitionScreen());
			}
			return;
		}

		if (minecraft.screen instanceof SiftTransitionScreen) {
			SiftLoadingScreenState.clear();
			minecraft.setScreen(null);
		} else if (!(minecraft.screen instanceof LevelLoadingScreen)) {
			SiftLoadingScreenState.clear();
		}
	}

	public static void tick() {
		Minecraft minecraft = Minecraft.getInstance();
		checkPortalContact(minecraft);
		SiftIntroClient.tick();

		if (!SiftLoadingScreenState.isActive()) {
			return;
		}

		Screen screen = minecraft.screen;
		if (screen instanceof SiftTransitionScreen
				&& minecraft.level != null
				&& minecraft.player != null
				&& !minecraft.level.dimension().equals(SiftLoadingScreenState.sourceDimension())
				&& minecraft.level.hasChunkAt(minecraft.player.blockPosition())) {
			awaitingServer = false;
			SiftLoadingScreenState.clear();
			minecraft.setScreen(null);
			return;
		}

		if (screen instanceof SiftTransitionScreen || screen instanceof LevelLoadingScreen) {
			if (SiftLoadingScreenState.isOlderThanSeconds(35.0)) {
				SiftLoadingScreenState.clear();
				screen.onClose();
			}
			return;
		}

		// Any other screen, or none, while the state is active just drops the state.
		SiftLoadingScreenState.clear();
	}

	private static void checkPortalContact(Minecraft minecraft) {
		if (minecraft.player == null || minecraft.level == null) {
			lastDimension = null;
			contactLatched = false;
			awaitingServer = false;
			arrivalGuard = false;
			clearContactTicks = 0;
			return;
		}

		ResourceKey<Level> dimension = minecraft.level.dimension();
		boolean touching = !minecraft.player.isSpectator()
				&& (dimension.equals(Level.OVERWORLD) || dimension.equals(TheSiftDimension.LEVEL_KEY))
				&& SiftTeleportManager.isTouchingPortal(minecraft.player);

		// The first tick with a level also counts as a change, since lastDimension starts null, so
		// arriving while touching a portal does not open the screen again.
		if (!dimension.equals(lastDimension)) {
			lastDimension = dimension;
			contactLatched = true;
			awaitingServer = false;
			arrivalGuard = true;
			clearContactTicks = 0;
		}

		if (arrivalGuard) {
			// The count only advances with no contact, a loaded chunk, no screen and no active
			// loading state; any other tick restarts it from zero.
			if (!touching && minecraft.level.hasChunkAt(minecraft.player.blockPosition())
					&& minecraft.screen == null
					&& !SiftLoadingScreenState.isActive()) {
				clearContactTicks++;
				if (clearContactTicks >= 5) {
					arrivalGuard = false;
					contactLatched = false;
				}
			} else {
				clearContactTicks = 0;
			}
			return;
		}

		if (!touching) {
			contactLatched = false;
		}

		// A predicted screen with no server reply after two seconds is closed.
		if (awaitingServer && System.nanoTime() - contactStartedAtNanos > 2_000_000_000L
				&& minecraft.screen instanceof SiftTransitionScreen) {
			awaitingServer = false;
			SiftLoadingScreenState.clear();
			minecraft.setScreen(null);
		}

		if (!touching || contactLatched || minecraft.screen != null || SiftLoadingScreenState.isActive()) {
			return;
		}

		contactLatched = true;
		awaitingServer = true;
		contactStartedAtNanos = System.nanoTime();
		SiftLoadingScreenState.begin(dimension, false);
		minecraft.setScreen(new SiftTransitionScreen());
	}
}
