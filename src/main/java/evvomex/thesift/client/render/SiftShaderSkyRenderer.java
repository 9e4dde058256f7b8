/*
 * Keeps one static offscreen target that the procedural sky is rendered into, so that its OpenGL
 * texture id can be handed elsewhere. prepareTexture must run before textureId returns a real id,
 * and close frees the target until the next prepare.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.opengl.GlTexture;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;

import net.minecraft.client.Minecraft;

import org.joml.Matrix4fc;

public final class SiftShaderSkyRenderer {
  private static TextureTarget skyTexture;

  private SiftShaderSkyRenderer() {}

  public static void prepareTexture(Matrix4fc view) {
    RenderTarget main = Minecraft.getInstance().getMainRenderTarget();
    if (skyTexture == null) {
      // Created lazily without a depth buffer, then matched to the main target's size on each
      // later call.
      skyTexture = new TextureTarget("The Sift authored sky", main.width, main.height, false);
    } else if (skyTexture.width != main.width || skyTexture.height != main.height) {
      skyTexture.resize(main.width, main.height);
    }
    SiftProceduralSkyRenderer.renderShaderSky(view, skyTexture);
  }

  public static int textureId() {
    if (skyTexture == null) return 0;
    return ((GlTexture) skyTexture.getColorTexture()).glId();
  }

  public static void close() {
    if (skyTexture == null) return;
    skyTexture.destroyBuffers();
    skyTexture = null;
  }
}
