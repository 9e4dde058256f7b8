/*
 * Holds the portal render types: beacon-beam types over one white texture for the translucent
 * surface, its rim and the opaque core, entity-based alternatives picked when a shader pack is
 * active, and a depth-only type. The surface and core selectors return the shader variants only
 * when their flag is true.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.pipeline.ColorTargetState;
import com.mojang.blaze3d.pipeline.DepthStencilState;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.Optional;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public final class SiftPortalRenderTypes {
  private static final Identifier WHITE =
      Identifier.fromNamespaceAndPath("the_sift", "textures/misc/portal_white.png");

  public static final RenderType SURFACE = RenderTypes.beaconBeam(WHITE, true);
  public static final RenderType RIM = SURFACE;
  public static final RenderType CORE = RenderTypes.beaconBeam(WHITE, false);

  private static final RenderType SHADER_SURFACE = RenderTypes.entityTranslucent(WHITE);
  private static final RenderType SHADER_CORE = RenderTypes.entityCutout(WHITE, false);

  public static RenderType surface(boolean shaderPack) {
    return shaderPack ? SHADER_SURFACE : SURFACE;
  }

  public static RenderType core(boolean shaderPack) {
    return shaderPack ? SHADER_CORE : CORE;
  }

  private static final RenderPipeline DEPTH_PIPELINE = RenderPipeline
      .builder(RenderPipelines.BEACON_BEAM_SNIPPET)
      .withLocation(Identifier.fromNamespaceAndPath("the_sift", "pipeline/portal_depth_mask"))
      .withColorTargetState(new ColorTargetState(Optional.empty(), 0))
      .withDepthStencilState(new DepthStencilState(DepthStencilState.DEFAULT.depthTest(), true))
      .withCull(false).build();

  public static final RenderType DEPTH = RenderType.create(
      "the_sift_portal_depth",
      RenderSetup.builder(DEPTH_PIPELINE).withTexture("Sampler0", WHITE).createRenderSetup());

  private SiftPortalRenderTypes() {}
}
