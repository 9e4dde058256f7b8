/*
 * Hooks SignEditScreen.extractSignBackground, picks the wood name from the sign's block state to
 * build the texture path, then draws the board scaled and cancels the vanilla background.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractSignEditScreen;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Draws the Willow board texture for Willow signs; other signs keep the vanilla background. */
@Mixin(SignEditScreen.class)
public abstract class WillowSignEditScreenMixin extends AbstractSignEditScreen {
	/**
	 * Present only to satisfy the AbstractSignEditScreen constructor, so the mixin class can
	 * extend it and read the sign field.
	 */
	protected WillowSignEditScreenMixin(SignBlockEntity sign, boolean front, boolean filterText) {
		super(sign, front, filterText);
	}

	@Inject(method = "extractSignBackground", at = @At("HEAD"), cancellable = true)
	private void theSift$willowBoard(GuiGraphicsExtractor graphics, CallbackInfo ci) {
		BlockState state = sign.getBlockState();
		String wood;
		if (state.is(ModBlocks.OVERGROWN_WILLOW_SIGN) || state.is(ModBlocks.OVERGROWN_WILLOW_WALL_SIGN)) {
			wood = "overgrown_willow";
		} else if (state.is(ModBlocks.ASH_WILLOW_SIGN) || state.is(ModBlocks.ASH_WILLOW_WALL_SIGN)) {
			wood = "ash_willow";
		} else {
			return;
		}

		Identifier texture = Identifier.fromNamespaceAndPath("the_sift", "textures/gui/signs/" + wood + ".png");
		// The texture is 24 by 26: standing signs show all 26 rows, and wall signs show only the
		// top 12.
		int displayedHeight = state.getBlock() instanceof StandingSignBlock ? 26 : 12;
		// Moves the origin 27 units down and scales by 3.9, so the 24-unit board drawn from -12
		// spans about 94 pixels, centred on the origin.
		graphics.pose().translate(0.0F, 27.0F).scale(3.9F, 3.9F);
		graphics.blit(RenderPipelines.GUI_TEXTURED, texture, -12, -13, 0.0F, 0.0F, 24, displayedHeight, 24, 26);
		// Cancelling here skips the vanilla background; it is reached only for the two willow
		// woods.
		ci.cancel();
	}
}
