/*
 * Registers the portal block and two willow sign pairs, each with a standing and a wall form, in
 * the game's block registry under the the_sift namespace. The registrations run in field order
 * when the class first loads, so the empty initialize exists only to trigger that load from the
 * mod entrypoint.
 */
package evvomex.thesift.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;

public final class ModBlocks {
	public static final Block SIFT_PORTAL = register("sift_portal", new Block());
	public static final Block OVERGROWN_WILLOW_SIGN = register("overgrown_willow_sign", new StandingSignBlock());
	public static final Block OVERGROWN_WILLOW_WALL_SIGN = register("overgrown_willow_wall_sign", new WallSignBlock());
	public static final Block ASH_WILLOW_SIGN = register("ash_willow_sign", new StandingSignBlock());
	public static final Block ASH_WILLOW_WALL_SIGN = register("ash_willow_wall_sign", new WallSignBlock());

	private ModBlocks() {
	}

	public static void initialize() {
	}

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("the_sift", name), block);
	}
}
