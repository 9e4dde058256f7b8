// Stand-in for Fabric Loader: a Java agent on the real Mixin library.
package net.fabricmc.loader.api

import com.google.gson.*
import java.io.*
import java.lang.instrument.*
import java.lang.reflect.Proxy
import java.security.ProtectionDomain
import java.util.function.Consumer
import net.minecraft.client.main.Main
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.logging.LoggerAdapterConsole
import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.mixin.transformer.*
import org.spongepowered.asm.service.*

class FabricLoader {
	// Only mods whose fabric.mod.json is on the classpath count here, unlike Fabric Loader, which
	// also reports built-in ids such as minecraft, java and fabricloader as loaded.
	fun isModLoaded(id: String) = MODS.any { it["id"].asString == id }
	fun <T> invokeEntrypoints(key: String, type: Class<T>, invoker: Consumer<in T>) {
		// Each entry must be a plain string naming a class with a public no-argument constructor,
		// and any exception escapes at once; Fabric Loader also accepts object entries and
		// Class::member references, and wraps failures in EntrypointException.
		for (mod in MODS) for (name in mod.getAsJsonObject("entrypoints").getAsJsonArray(key) ?: JsonArray()) {
			Main.event("entrypoint " + name.asString)
			invoker.accept(type.cast(Class.forName(name.asString).getConstructor().newInstance()))
		}
	}
	companion object {
		private val MODS = ClassLoader.getSystemResources("fabric.mod.json").toList().map { JsonParser().parse(InputStreamReader(it.openStream())).asJsonObject }
		private var transformers: IMixinTransformerFactory? = null
		@JvmStatic fun getInstance() = FabricLoader()
		@JvmStatic fun premain(args: String?, instrumentation: Instrumentation) {
			MixinBootstrap.init()
			MODS.forEach { mod -> mod.getAsJsonArray("mixins").forEach { Mixins.addConfiguration(it.asString) } }
			MixinEnvironment.getDefaultEnvironment().side = MixinEnvironment.Side.CLIENT
			val gotoPhase = MixinEnvironment::class.java.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase::class.java)
			gotoPhase.isAccessible = true
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT)
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT)
			val transformer = transformers!!.createTransformer()
			instrumentation.addTransformer(object : ClassFileTransformer {
				override fun transform(loader: ClassLoader?, name: String, redefined: Class<*>?, domain: ProtectionDomain?, bytes: ByteArray): ByteArray? {
					// Mixin and the libraries it runs on are left alone, as under Fabric.
					val game = loader == ClassLoader.getSystemClassLoader() && !name.matches(Regex("(org/spongepowered|org/objectweb|com/google|kotlin)/.*"))
					return if (game) transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) else null
				}
			})
		}
	}
	class MixinService : MixinServiceAbstract(), IGlobalPropertyService {
		private val properties = HashMap<String, Any?>()
		override fun offer(internal: IMixinInternal) {
			if (internal is IMixinTransformerFactory) transformers = internal
			super.offer(internal)
		}
		override fun getClassProvider() = provider() as IClassProvider
		override fun getBytecodeProvider() = provider() as IClassBytecodeProvider
		private fun provider() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IClassProvider::class.java, IClassBytecodeProvider::class.java)) { _, method, args ->
			if (method.returnType != ClassNode::class.java) {
				Class.forName(args[0] as String, args.size < 2 || args[1] as Boolean, ClassLoader.getSystemClassLoader())
			} else ClassNode().also { ClassReader(getResourceAsStream((args[0] as String).replace('.', '/') + ".class")).accept(it, if (args.size > 2) args[2] as Int else 0) }
		}
		override fun getName() = "Stand-in Fabric"
		override fun isValid() = true
		override fun getTransformerProvider() = null
		override fun getClassTracker() = null
		override fun getAuditTrail() = null
		override fun getPlatformAgents() = listOf<String>()
		override fun getPrimaryContainer() = ContainerHandleVirtual(name)
		override fun getResourceAsStream(name: String): InputStream? = ClassLoader.getSystemResourceAsStream(name)
		override fun createLogger(name: String) = LoggerAdapterConsole(name)
		override fun resolveKey(name: String) = object : IPropertyKey { override fun toString() = name }
		override fun <T> getProperty(key: IPropertyKey) = getProperty<T>(key, null)
		override fun setProperty(key: IPropertyKey, value: Any?) { properties[key.toString()] = value }
		override fun <T> getProperty(key: IPropertyKey, fallback: T?) = properties.getOrDefault(key.toString(), fallback) as T
		override fun getPropertyString(key: IPropertyKey, fallback: String?) = properties[key.toString()]?.toString() ?: fallback
	}
}
