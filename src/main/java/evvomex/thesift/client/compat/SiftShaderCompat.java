/*
 * Reports whether an Iris shader pack is active and whether Iris is in its shadow pass, false
 * without Iris. The loaded flag is read once at class load and tested first, so IrisApi is never
 * called when Iris is absent.
 */
package evvomex.thesift.client.compat;

import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;

public final class SiftShaderCompat {
	private static final boolean IRIS = FabricLoader.getInstance().isModLoaded("iris");

	private SiftShaderCompat() {
	}

	public static boolean isShaderPackInUse() {
		return IRIS && IrisApi.getInstance().isShaderPackInUse();
	}

	public static boolean isRenderingShadowPass() {
		return IRIS && IrisApi.getInstance().isRenderingShadowPass();
	}
}
