/*
 * Maps a clock time onto a 24000-tick day. floorMod keeps negatives in range, so -6000 is read as
 * 18000 and gives 0.
 */
package evvomex.thesift.world;

public final class SiftTides {
	private static final long DAY_TICKS = 24_000L;

	private SiftTides() {
	}

	/** 0 to 1: rises and falls over the first half of each day, peaking at a quarter; 0 in the second half. */
	public static float thriveBlend(long clockTime) {
		return (float) Math.max(0.0, Math.sin(2.0 * Math.PI * Math.floorMod(clockTime, DAY_TICKS) / DAY_TICKS));
	}
}
