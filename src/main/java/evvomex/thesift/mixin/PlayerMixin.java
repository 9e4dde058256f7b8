/*
 * Adds one MonarchFlight to every Player, created with it, and returns it through
 * MonarchFlightAccess. @Unique and the theSift$ prefix keep it apart from Player's own members.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.item.MonarchFlight;
import evvomex.thesift.item.MonarchFlightAccess;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Player.class)
public abstract class PlayerMixin implements MonarchFlightAccess {
	@Unique
	private final MonarchFlight theSift$monarchFlight = new MonarchFlight();

	@Override
	public MonarchFlight theSift$monarchFlight() {
		return theSift$monarchFlight;
	}
}
