/*
 * Fills the whole GUI with one opaque colour and draws nothing else: RIFT_COLOR while
 * SiftLoadingScreenState marks a rift, PORTAL_COLOR otherwise.
 */
package evvomex.thesift.client.loading;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;

public class SiftTransitionScreen extends Screen {
	private static final int RIFT_COLOR = 0xFF1A0826;
	private static final int PORTAL_COLOR = 0xFF04140C;

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics) {
		graphics.fill(0, 0, graphics.guiWidth(), graphics.guiHeight(), SiftLoadingScreenState.isRift() ? RIFT_COLOR : PORTAL_COLOR);
	}
}
