/*
 * Hooks RenderType.draw so that rift-pipeline meshes are thrown away instead of drawn while the
 * shader pack is rendering its shadow pass.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.MeshData;

import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.client.render.RiftRenderTypes;

import net.minecraft.client.renderer.rendertype.RenderType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderType.class)
public abstract class RiftShadowPassMixin {
	@Shadow
	public abstract RenderPipeline pipeline();

	/** Drops rift geometry while the shader pack renders its shadow pass. */
	@Inject(method = "draw", at = @At("HEAD"), cancellable = true)
	private void theSift$skipRiftShadows(MeshData mesh, CallbackInfo ci) {
		if (RiftRenderTypes.isRiftPipeline(pipeline()) && SiftShaderCompat.isRenderingShadowPass()) {
			// The mesh is closed here, before the draw is cancelled, so its buffers are released
			// even though the draw never runs.
			mesh.close();
			ci.cancel();
		}
	}
}
