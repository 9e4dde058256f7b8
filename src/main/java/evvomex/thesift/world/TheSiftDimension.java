/*
 * Holds the dimension key the_sift:the_sift that names the Sift level. The tests build client
 * levels with it.
 */
package evvomex.thesift.world;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class TheSiftDimension {
	public static final ResourceKey<Level> LEVEL_KEY = ResourceKey.create(Registries.DIMENSION,
			Identifier.fromNamespaceAndPath("the_sift", "the_sift"));

	private TheSiftDimension() {
	}
}
