/*
 * Defines the rift render type: a pipeline derived from the beacon beam snippet, located at
 * the_sift:pipeline/rift and sampling portal_white.png as Sampler0. The pipeline stays private and
 * isRiftPipeline compares by identity, so other code can recognise rift draws only by this exact
 * instance.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public final class RiftRenderTypes {
  private static final RenderPipeline RIFT_PIPELINE = RenderPipeline
      .builder(RenderPipelines.BEACON_BEAM_SNIPPET)
      .withLocation(Identifier.fromNamespaceAndPath("the_sift", "pipeline/rift")).build();

  public static final RenderType RIFT = RenderType.create("the_sift_rift", RenderSetup.builder(RIFT_PIPELINE)
      .withTexture("Sampler0", Identifier.fromNamespaceAndPath("the_sift", "textures/misc/portal_white.png")).createRenderSetup());

  private RiftRenderTypes() {}

  public static boolean isRiftPipeline(RenderPipeline pipeline) {
    return pipeline == RIFT_PIPELINE;
  }
}
