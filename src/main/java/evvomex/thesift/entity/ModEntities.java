/*
 * Registers six entity types in the game's entity type registry when the class first loads, each
 * as the_sift:name with its own new EntityType. The empty initialize only forces that load from
 * the mod entrypoint.
 */
package evvomex.thesift.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public final class ModEntities {
	public static final EntityType<?> DARK_SNIFFER = register("dark_sniffer");
	public static final EntityType<?> SEEDLING = register("seedling");
	public static final EntityType<?> NESTER = register("nester");
	public static final EntityType<?> POLLINATOR = register("pollinator");
	public static final EntityType<?> STALKER = register("stalker");
	public static final EntityType<?> SCAVENGER = register("scavenger");

	private ModEntities() {
	}

	public static void initialize() {
	}

	private static EntityType<?> register(String name) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("the_sift", name), new EntityType<>());
	}
}
