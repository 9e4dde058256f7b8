/*
 * Registers the meats, the berries and the Monarch Elytra in the game's item registry as
 * the_sift:name when the class loads, and the empty initialize only triggers that load. Each field
 * keeps the instance the registry stores, and MonarchFlight compares the chest item against it.
 */
package evvomex.thesift.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ModItems {
	public static final Item RAW_SLABBER_MEAT = register("raw_slabber_meat");
	public static final Item COOKED_SLABBER_MEAT = register("cooked_slabber_meat");
	public static final Item RAW_NUZZLE_MEAT = register("raw_nuzzle_meat");
	public static final Item COOKED_NUZZLE_MEAT = register("cooked_nuzzle_meat");
	public static final Item RAW_SIFTER_MEAT = register("raw_sifter_meat");
	public static final Item COOKED_SIFTER_MEAT = register("cooked_sifter_meat");
	public static final Item BLUBBY_BERRIES = register("blubby_berries");
	public static final Item MONARCH_ELYTRA = register("monarch_elytra");

	private ModItems() {
	}

	public static void initialize() {
	}

	private static Item register(String name) {
		return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("the_sift", name), new Item());
	}
}
