/*
 * Sets up the shared side of the mod: it loads the registration classes for items, blocks and
 * entity types, registers the three payload types with their codecs, then installs the server
 * handler that passes each flight payload's held flag to that player's MonarchFlight. The types
 * are registered first, because carrying a payload looks up its codec by type.
 */
package evvomex.thesift;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.item.ModItems;
import evvomex.thesift.item.MonarchFlightAccess;
import evvomex.thesift.network.MonarchFlightPayload;
import evvomex.thesift.network.RiftLoadingPayload;
import evvomex.thesift.network.SiftIntroReadyPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class TheSift implements ModInitializer {
	@Override
	public void onInitialize() {
		ModItems.initialize();
		ModBlocks.initialize();
		ModEntities.initialize();
		PayloadTypeRegistry.playS2C().register(RiftLoadingPayload.TYPE, RiftLoadingPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SiftIntroReadyPayload.TYPE, SiftIntroReadyPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(MonarchFlightPayload.TYPE, MonarchFlightPayload.CODEC);
		// The server runs the flight rules on its own copy of the player.
		ServerPlayNetworking.registerGlobalReceiver(MonarchFlightPayload.TYPE, (payload, context) ->
				((MonarchFlightAccess) context.player()).theSift$monarchFlight().updateInput(context.player(), payload.held()));
	}
}
