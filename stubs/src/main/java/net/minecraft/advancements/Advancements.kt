// Stand-in for Minecraft's advancements.
package net.minecraft.advancements

import java.util.Optional
import net.minecraft.resources.Identifier

/**
 * Display and rewards are strings, unlike Minecraft's own types.
 */
@JvmRecord data class Advancement(val parent: Optional<Identifier>, val display: Optional<String>, val rewards: String, val criteria: Map<String, Criterion<*>>, val requirements: AdvancementRequirements, val sendsTelemetryEvent: Boolean)

@JvmRecord data class AdvancementRequirements(val requirements: List<List<String>>)

@JvmRecord data class AdvancementHolder(val id: Identifier, val value: Advancement)

data class Criterion<T>(val trigger: String, val triggerInstance: T)
