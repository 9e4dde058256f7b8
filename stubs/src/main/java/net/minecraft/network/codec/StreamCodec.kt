// Stand-in for Minecraft's stream codecs.
package net.minecraft.network.codec

import java.util.function.BiConsumer
import java.util.function.Function

/**
 * Lacks Minecraft's encode and decode methods.
 */
@JvmRecord data class StreamCodec<B, V>(val encoder: BiConsumer<B, V>, val decoder: Function<B, V>) {
	companion object {
		@JvmStatic fun <B, V> of(encoder: BiConsumer<B, V>, decoder: Function<B, V>) = StreamCodec(encoder, decoder)
	}
}
