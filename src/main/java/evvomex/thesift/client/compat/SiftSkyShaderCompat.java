/*
 * Client helpers for the Sift sky under a shader pack: a cloud tint that cycles through hues over
 * time, and a check for when the sky should be restored.
 */
package evvomex.thesift.client.compat;

import java.awt.Color;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.material.FogType;

/** Sky helpers for the Sift while a shader pack is active. */
public final class SiftSkyShaderCompat {
	private SiftSkyShaderCompat() {
	}

	public static int cloudTint(long gameTime) {
		// One full hue cycle takes 1800 ticks: gameTime 900 gives hue 0.5, and floorMod keeps the
		// value in [0, 1).
		float hue = Math.floorMod(gameTime, 1_800L) / 1_800.0F;
		return Color.HSBtoRGB(hue, 0.42F, 1.0F);
	}

	public static boolean restoreSky() {
		Minecraft minecraft = Minecraft.getInstance();
		// True only in the Sift with a shader pack active, the camera outside any fluid, and a
		// player, if present, without blindness or darkness.
		return minecraft.level != null
				&& minecraft.level.dimension().equals(TheSiftDimension.LEVEL_KEY)
				&& SiftShaderCompat.isShaderPackInUse()
				&& minecraft.gameRenderer.getMainCamera().getFluidInCamera() == FogType.NONE
				&& (minecraft.player == null
				|| !minecraft.player.hasEffect(MobEffects.BLINDNESS)
				&& !minecraft.player.hasEffect(MobEffects.DARKNESS));
	}
}
