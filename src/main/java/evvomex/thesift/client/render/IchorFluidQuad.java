/*
 * Intercepts fluid vertices for one block position and, when the captured sprite is the ichor
 * still or flow texture, buffers them four at a time and re-emits each quad with texture
 * coordinates taken from a per-position IchorQuadUv instead of the incoming ones. capture must run
 * before addVertex; a false return tells the caller the vertex was not taken.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;

public final class IchorFluidQuad {
  private final IchorQuadUv uv;

  private final float[] x = new float[4];
  private final float[] y = new float[4];
  private final float[] z = new float[4];
  private final int[] lights = new int[4];
  private final int[] colors = new int[4];
  private TextureAtlasSprite sprite;
  /**
   * Vertices buffered so far in the current quad, from 0 to 3 between calls.
   */
  private int count;

  public IchorFluidQuad(BlockPos pos) {
    this.uv = new IchorQuadUv(pos.getX(), pos.getY(), pos.getZ());
  }

  public void capture(TextureAtlasSprite sprite) {
    this.sprite = sprite;
  }

  public boolean addVertex(
      VertexConsumer output, float x, float y, float z, int color, int light) {
    if (sprite == null) return false;
    Identifier name = sprite.contents().name();
    if (!name.getNamespace().equals("the_sift")
        || (!name.getPath().equals("block/ichor_still")
            && !name.getPath().equals("block/ichor_flow"))) {
      return false;
    }

    int vertex = count++;
    this.x[vertex] = x;
    this.y[vertex] = y;
    this.z[vertex] = z;
    this.lights[vertex] = light;
    this.colors[vertex] = color;
    uv.sectionVertex(vertex, x, y, z);
    // The fourth vertex completes the quad, so count resets and the next call starts a new quad at
    // index 0.
    if (count == 4) {
      emit(output);
      count = 0;
    }
    return true;
  }

  private void emit(VertexConsumer output) {
    for (int vertex = 0; vertex < 4; vertex++) {
      output
          .addVertex(x[vertex], y[vertex], z[vertex], colors[vertex],
              sprite.getU(uv.u(vertex)), sprite.getV(uv.v(vertex)), OverlayTexture.NO_OVERLAY,
              lights[vertex], 0.0f, 1.0f, 0.0f);
    }
  }
}
