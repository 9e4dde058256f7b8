// Stand-in for Minecraft's identifiers and resource keys.
package net.minecraft.resources

import net.minecraft.core.Registry

data class Identifier(val namespace: String, val path: String) {
	override fun toString() = "$namespace:$path"
	companion object {
		/**
		 * Skips Minecraft's check that throws on invalid characters.
		 */
		@JvmStatic fun fromNamespaceAndPath(namespace: String, path: String) = Identifier(namespace, path)
	}
}

data class ResourceKey<T>(val registry: Identifier?, val location: Identifier) {
	companion object {
		@JvmStatic fun <T> create(registry: ResourceKey<out Registry<T>>, location: Identifier) = ResourceKey<T>(registry.location, location)
	}
}
