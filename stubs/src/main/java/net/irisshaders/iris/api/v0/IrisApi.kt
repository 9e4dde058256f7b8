// Stand-in for Iris's API, switched by whoever drives the stand-in.
package net.irisshaders.iris.api.v0

object IrisApi {
	@JvmField var shaderPackInUse = false
	@JvmField var renderingShadowPass = false
	@JvmStatic fun getInstance() = this
	fun isShaderPackInUse() = shaderPackInUse
	fun isRenderingShadowPass() = renderingShadowPass
}
