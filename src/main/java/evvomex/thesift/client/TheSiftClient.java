/*
 * Connects the client side of the portal transition: SiftClientPortalTransition.tick runs at the
 * end of every client tick, and every rift-loading payload from the server is passed to its handle
 * method.
 */
package evvomex.thesift.client;

import evvomex.thesift.client.loading.SiftClientPortalTransition;
import evvomex.thesift.network.RiftLoadingPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class TheSiftClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> SiftClientPortalTransition.tick());
		ClientPlayNetworking.registerGlobalReceiver(RiftLoadingPayload.TYPE,
				(payload, context) -> SiftClientPortalTransition.handle(payload));
	}
}
