/*
 * Draws the Sift sky as one quad whose colour reddens as SiftTides.thriveBlend rises. The vertex
 * buffer is made on the first render and held statically until close frees it, and a render after
 * a close makes a new one.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import evvomex.thesift.world.SiftTides;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.Identifier;

import org.joml.Matrix4fc;

/** One quad over the whole view, reddening as the tide thrives. */
public final class SiftProceduralSkyRenderer {
  private static final RenderPipeline SKY_PIPELINE = RenderPipeline.builder()
      .withLocation(Identifier.fromNamespaceAndPath("the_sift", "pipeline/procedural_sky")).build();
  private static final int CALM_COLOR = 0xFF002A3A;
  private static GpuBuffer quad;

  private SiftProceduralSkyRenderer() {}

  public static void render(
      PoseStack poseStack, ClientLevel level, RenderTarget target, RenderSystem.AutoStorageIndexBuffer quadIndices) {
    if (quad == null) {
      quad = new GpuBuffer(4 * 3 * Float.BYTES);
    }
    // The blend, from 0 to 1, scales 0x6B, so red runs from 0 to 107. At clock 6000 the blend is 1
    // and red is 0x6B.
    int red = Math.round(0x6B * SiftTides.thriveBlend(level.getDefaultClockTime()));
    // OR-ing red into bits 16 to 23 works because the red byte of CALM_COLOR is zero. Six indices
    // cover the quad's two triangles.
    target.draw(SKY_PIPELINE, quad, quadIndices.getBuffer(6), CALM_COLOR | red << 16);
  }

  public static void renderShaderSky(Matrix4fc view, RenderTarget target) {
    render(null, Minecraft.getInstance().level, target, RenderSystem.getSequentialBuffer());
  }

  public static void close() {
    if (quad == null) return;
    quad.close();
    quad = null;
  }
}
