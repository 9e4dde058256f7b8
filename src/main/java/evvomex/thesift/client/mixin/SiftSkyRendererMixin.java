/*
 * In the Sift, replaces the vanilla sun, moon and stars pass with SiftProceduralSkyRenderer,
 * unless a shader pack is in use, in which case the vanilla method runs unchanged. On top of the
 * procedural sky it draws an orange sunrise-style glow toward all four horizons, faded by the
 * tides' thrive blend and by rain brightness. The procedural renderer is closed at the end of
 * SkyRenderer.close.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.client.render.SiftProceduralSkyRenderer;
import evvomex.thesift.world.SiftTides;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.world.level.MoonPhase;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkyRenderer.class)
public abstract class SiftSkyRendererMixin {
	@Shadow
	@Final
	private RenderSystem.AutoStorageIndexBuffer quadIndices;

	@Shadow
	public abstract void renderSunriseAndSunset(PoseStack poseStack, float x, int color);

	@Inject(method = "renderSunMoonAndStars", at = @At("HEAD"), cancellable = true)
	private void theSift$renderProceduralSky(
			PoseStack poseStack,
			float sunAngle,
			float moonAngle,
			float starAngle,
			MoonPhase moonPhase,
			float rainBrightness,
			float starBrightness,
			CallbackInfo ci
	) {
		ClientLevel level = Minecraft.getInstance().level;
		if (level == null || !level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
			return;
		}
		if (SiftShaderCompat.isShaderPackInUse()) {
			// Let the shader pack own the sky pass while it is active.
			return;
		}
		SiftProceduralSkyRenderer.render(poseStack, level, Minecraft.getInstance().getMainRenderTarget(), quadIndices);
		float thrive = SiftTides.thriveBlend(level.getDefaultClockTime());
		// The glow is skipped when the thrive blend is effectively zero.
		if (thrive > 0.001F) {
			// Alpha peaks at 95 of 255: thrive 1 with rainBrightness 0.5 gives round(47.5) = 48,
			// which is packed into the top byte above the colour 0xefa333.
			int alpha = Math.round(95.0F * thrive * rainBrightness);
			int color = alpha << 24 | 0xefa333;
			// Rotating by 0, 90, 180 and 270 degrees around Y repeats the one sunrise fan toward
			// each side; push and pop keep each rotation from adding to the next.
			for (int direction = 0; direction < 4; direction++) {
				poseStack.pushPose();
				poseStack.mulPose(Axis.YP.rotationDegrees(direction * 90.0F));
				renderSunriseAndSunset(poseStack, 0.0F, color);
				poseStack.popPose();
			}
		}
		// Reached only in the Sift without a shader pack, so vanilla sky bodies are skipped only
		// there.
		ci.cancel();
	}

	@Inject(method = "close", at = @At("TAIL"))
	private void theSift$closeProceduralSky(CallbackInfo ci) {
		SiftProceduralSkyRenderer.close();
	}
}
