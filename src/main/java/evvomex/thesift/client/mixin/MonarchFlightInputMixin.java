/*
 * Reads the jump key at the start of each LocalPlayer tick and treats it as held for Monarch
 * flight only if the press began while the player was already fall flying. The held value goes to
 * the local flight state every tick, and a MonarchFlightPayload goes to the server only when that
 * value changes.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.item.MonarchFlightAccess;
import evvomex.thesift.network.MonarchFlightPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public abstract class MonarchFlightInputMixin {
	@Unique
	private boolean theSift$jumpHeld;
	@Unique
	private boolean theSift$jumpWasDown;
	@Unique
	private boolean theSift$pressedDuringFlight;

	@Inject(method = "tick", at = @At("HEAD"))
	private void theSift$readJump(CallbackInfo ci) {
		Minecraft client = Minecraft.getInstance();
		boolean down = client.screen == null && client.options.keyJump.isDown();
		LocalPlayer player = (LocalPlayer) (Object) this;
		// A press that began on the ground never counts, even if gliding starts while the key is
		// still down. Releasing the key, or opening a screen, resets it.
		if (!down) {
			theSift$pressedDuringFlight = false;
		} else if (!theSift$jumpWasDown) {
			theSift$pressedDuringFlight = player.isFallFlying();
		}
		theSift$jumpWasDown = down;
		boolean held = down && theSift$pressedDuringFlight;
		((MonarchFlightAccess) this).theSift$monarchFlight().updateInput(player, held);
		if (held != theSift$jumpHeld) {
			theSift$jumpHeld = held;
			ClientPlayNetworking.send(new MonarchFlightPayload(held));
		}
	}
}
