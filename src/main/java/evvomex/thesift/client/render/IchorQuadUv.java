/*
 * Gives each of four section-relative vertices a u and v by subtracting the block's own x and z
 * within its section.
 */
package evvomex.thesift.client.render;

/** World-aligned UVs for one ichor quad: 0 to 1 across the block along x and z, whatever the flow. */
public final class IchorQuadUv {
  private final int sectionX;
  private final int sectionZ;
  private final float[] u = new float[4];
  private final float[] v = new float[4];

  public IchorQuadUv(int blockX, int blockY, int blockZ) {
    // The & 15 wraps negatives: z -3 gives 13, so a vertex at z 14.0 then gets v 1.
    this.sectionX = blockX & 15;
    this.sectionZ = blockZ & 15;
  }

  public void sectionVertex(int i, float x, float y, float z) {
    u[i] = x - sectionX;
    v[i] = z - sectionZ;
  }

  public float u(int i) {
    return u[i];
  }

  public float v(int i) {
    return v[i];
  }
}
