/*
 * Keeps the client's one pending transition in static fields: its source dimension, its rift flag
 * and its start time. It is active while the source is non-null, and clear nulls only the source,
 * so isRift keeps its last value.
 */
package evvomex.thesift.client.loading;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class SiftLoadingScreenState {
	private static ResourceKey<Level> sourceDimension;
	private static boolean rift;
	private static long beganAtNanos;

	private SiftLoadingScreenState() {
	}

	public static void begin(ResourceKey<Level> source, boolean isRift) {
		sourceDimension = source;
		rift = isRift;
		beganAtNanos = System.nanoTime();
	}

	public static void clear() {
		sourceDimension = null;
	}

	public static boolean isActive() {
		return sourceDimension != null;
	}

	public static boolean isRift() {
		return rift;
	}

	public static ResourceKey<Level> sourceDimension() {
		return sourceDimension;
	}

	public static boolean isOlderThanSeconds(double seconds) {
		// A value of 2.0 gives true only once more than 2e9 ns have passed since begin.
		return System.nanoTime() - beganAtNanos > seconds * 1e9;
	}
}
