/*
 * Exercises the mod in one JVM: join builds a gliding client player in the overworld or the Sift,
 * tick runs client ticks and returns the event log, and load passes an advancement through the
 * server loader twice. Most checks compare Main.EVENTS, a string log of screens, draws, sends and
 * releases, so the order of events is part of each assertion.
 */
package evvomex.thesift;

import static evvomex.thesift.block.ModBlocks.*;
import static evvomex.thesift.client.compat.SiftSkyShaderCompat.*;
import static net.minecraft.client.renderer.RenderPipelines.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import evvomex.thesift.client.render.*;
import evvomex.thesift.network.RiftLoadingPayload;
import evvomex.thesift.world.TheSiftDimension;
import java.util.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraft.advancements.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import org.junit.jupiter.api.Test;

class TheSiftTest {
	final Minecraft mc;

	TheSiftTest() throws ReflectiveOperationException {
		mc = Minecraft.getInstance() != null ? Minecraft.getInstance() : new Minecraft();
	}

	/** A gliding player in the Monarch Elytra beside a portal; a tick with no player resets the mod. */
	void join(boolean sift) {
		IrisApi.shaderPackInUse = IrisApi.renderingShadowPass = false;
		mc.screen = null;
		mc.player = null;
		mc.tick();
		mc.level = new ClientLevel(sift ? TheSiftDimension.LEVEL_KEY : Level.OVERWORLD);
		// A block sits under the player at y 63 and a portal two blocks along x at y 64, so
		// setting x to 2 moves the player into the portal.
		mc.level.blocks.put(new BlockPos(0, 63, 0), new Block().defaultBlockState());
		mc.level.blocks.put(new BlockPos(2, 64, 0), SIFT_PORTAL.defaultBlockState());
		mc.player = new LocalPlayer(mc.level);
		mc.player.y = 64;
		mc.player.setFallFlying(true);
		mc.player.equipment.put(EquipmentSlot.CHEST, new ItemStack(evvomex.thesift.item.ModItems.MONARCH_ELYTRA));
		mc.singleplayerServer = new Minecraft.IntegratedServer(new ServerPlayer(mc.level));
		Main.EVENTS.clear();
	}

	String tick(int ticks, boolean jump) {
		// Jump stays down or up for the whole run. The returned log covers everything since join,
		// so tick(0, ...) only reads it.
		mc.options.keyJump.setDown(jump);
		for (int tick = 0; tick < ticks; tick++) {
			mc.tick();
		}
		return String.join(", ", Main.EVENTS);
	}

	/** Loading the result again adds nothing. */
	static List<List<String>> load(String id, List<String>... groups) {
		// The second apply feeds the mixin its own output, and the equality check fails if an
		// extension is added twice.
		ServerAdvancementManager manager = new ServerAdvancementManager();
		Identifier key = Identifier.fromNamespaceAndPath("minecraft", id);
		manager.apply(Map.of(key, new Advancement(Optional.empty(), Optional.empty(), "", Map.of("a", new Criterion<>("a", 1)), new AdvancementRequirements(List.of(groups)), false)));
		Advancement loaded = manager.advancements.get(key).value();
		manager.apply(Map.of(key, loaded));
		assertEquals(loaded, manager.advancements.get(key).value());
		return loaded.requirements().requirements();
	}

	@Test
	void balancedDietGainsEachFoodAsItsOwnGroup() {
		// Two groups go in and nine come out, so seven were added. story/root is not matched by
		// the mixin and keeps its one group.
		assertEquals(9, load("husbandry/balanced_diet", List.of("a"), List.of("b")).size());
		assertEquals(List.of(List.of("a")), load("story/root", List.of("a")));
	}

	@Test
	void monsterHunterTakesAnyMobAndMonstersHuntedEvery() {
		// The single group of kill_a_mob grows from two names to eight, any one of which completes
		// it. kill_all_mobs grows from two groups to eight, all of them needed.
		assertEquals(8, load("adventure/kill_a_mob", List.of("a", "b")).get(0).size());
		assertEquals(8, load("adventure/kill_all_mobs", List.of("a"), List.of("b")).size());
	}

	@Test
	void portalContactOpensTheScreenUntilNoAnswerOrArrival() throws InterruptedException {
		join(false);
		tick(5, false);
		// An x of 2 puts the player in the portal that join placed, and the next tick opens the
		// transition screen.
		mc.player.x = 2;
		tick(1, false);
		// After just over two seconds with no answer, the next tick closes the screen.
		Thread.sleep(2_100);
		tick(1, false);
		ServerPlayNetworking.send(null, new RiftLoadingPayload(true, false));
		// Arriving in the exit portal closes the screen and opens none until the player has been off it.
		mc.player.level = mc.level = new ClientLevel(TheSiftDimension.LEVEL_KEY);
		mc.level.blocks.put(new BlockPos(2, 64, 0), SIFT_PORTAL.defaultBlockState());
		assertEquals("SiftTransitionScreen, closed, sent RiftLoadingPayload[start=true, rift=false], SiftTransitionScreen, closed", tick(9, false));
	}

	@Test
	void riftPayloadsOpenAndCloseTheScreenButNotOverALoadingScreen() {
		join(false);
		for (boolean start : new boolean[]{true, false, true, false}) {
			ServerPlayNetworking.send(null, new RiftLoadingPayload(start, true));
			// The first stop closes the screen and a loading screen takes its place. The second
			// start must not cover it, and the second stop must not close it.
			if (mc.screen == null) {
				mc.setScreen(new LevelLoadingScreen());
			}
		}
		assertEquals("[SiftTransitionScreen, closed, LevelLoadingScreen]", Main.EVENTS.stream().filter(event -> !event.startsWith("sent")).toList().toString());
	}

	@Test
	void twentySettledTicksInTheSiftSendOneIntroReady() {
		join(true);
		tick(10, false);
		// The loading screen interrupts the count, so the ten earlier ticks do not add to it: 19
		// settled ticks after it closes send nothing.
		mc.setScreen(new LevelLoadingScreen());
		tick(1, false);
		mc.setScreen(null);
		assertEquals("LevelLoadingScreen, closed", tick(19, false));
		assertEquals("LevelLoadingScreen, closed, sent SiftIntroReadyPayload[]", tick(30, false));
	}

	@Test
	void jumpHeldMidGlideLiftsAndTheServerHearsEachChangeOnce() {
		join(false);
		tick(1, false);
		tick(3, true);
		assertEquals("sent MonarchFlightPayload[held=true], sent MonarchFlightPayload[held=false]", tick(1, false));
		// 0.24 is three lifts of 0.08, one for each held tick.
		assertEquals(0.24, mc.player.motionY, 1e-9);
	}

	@Test
	void cooldownBarOverTheCrosshairFillsAsTheElytraRests() {
		join(false);
		// One held tick lifts, so the release that follows starts the 40-tick cooldown.
		tick(1, true);
		tick(30, false);
		new Gui().extractRenderState(new GuiGraphicsExtractor());
		// Roughly thirty of the forty ticks have passed, and the progress strip is 12 of the
		// background's 16 pixels wide.
		assertTrue(tick(0, false).matches(".*indicator_background.png 152,108 16x4 .*indicator_progress.png 152,108 12x4 .*"));
	}

	@Test
	void siftSkyIsProceduralWithAThriveGlowAndIsReleasedWithTheSkyRenderer() {
		join(true);
		SkyRenderer sky = new SkyRenderer();
		// 6000 is a quarter of the 24000-tick day, where thriveBlend is 1. The sky's red byte is
		// therefore the full 0x6B, and ff002a3a becomes ff6b2a3a.
		mc.level.clockTime = 6_000;
		sky.renderSunMoonAndStars(new PoseStack(), 0, 0, 0, MoonPhase.FULL_MOON, 0.5F, 1);
		sky.close();
		assertTrue(tick(0, false).endsWith("main 854x480 ff6b2a3a, " + "draw glow 30efa333, ".repeat(4) + "released"));
	}

	@Test
	void cloudTintCyclesItsHueEvery1800TicksForAnyTime() {
		assertEquals(0xFF94FFFF, cloudTint(-900));
	}

	@Test
	void skyIsRestoredOnlyInTheSiftWithAShaderPackAndAClearView() {
		join(true);
		IrisApi.shaderPackInUse = true;
		assertTrue(restoreSky());
		mc.player.effects.add(net.minecraft.world.effect.MobEffects.DARKNESS);
		assertFalse(restoreSky());
	}

	@Test
	void riftGeometryIsSkippedOnlyInTheShadowPass() {
		join(false);
		IrisApi.shaderPackInUse = IrisApi.renderingShadowPass = true;
		// This draw happens during the shadow pass, so nothing is logged. Only the second draw
		// appears.
		RiftRenderTypes.RIFT.draw(new MeshData());
		IrisApi.renderingShadowPass = false;
		RiftRenderTypes.RIFT.draw(new MeshData());
		assertEquals("draw the_sift_rift", tick(0, false));
	}

	@Test
	void shaderSkyTextureFollowsTheMainTargetUntilClosed() {
		join(true);
		mc.mainRenderTarget.resize(1280, 720);
		// The texture is sized from the target at this moment, 1280x720. Resizing back afterwards
		// logs no new draw.
		SiftShaderSkyRenderer.prepareTexture(null);
		mc.mainRenderTarget.resize(854, 480);
		assertTrue(SiftShaderSkyRenderer.textureId() > 0 && tick(0, false).endsWith("The Sift authored sky 1280x720 ff002a3a"));
		SiftShaderSkyRenderer.close();
		assertEquals(0, SiftShaderSkyRenderer.textureId());
	}

	@Test
	void willowSignsShowTheirOwnBoardAndOtherSignsVanillas() {
		join(false);
		for (Block sign : List.of(ASH_WILLOW_SIGN, OVERGROWN_WILLOW_WALL_SIGN, new StandingSignBlock())) {
			new SignEditScreen(new SignBlockEntity(sign.defaultBlockState()), true, false).extractRenderState(new GuiGraphicsExtractor());
		}
		assertEquals("blit the_sift:textures/gui/signs/ash_willow.png -12,-13 24x26 3.9, blit the_sift:textures/gui/signs/overgrown_willow.png -12,-13 24x12 3.9, "
				+ "blit minecraft:sign -12,-13 24x26 1.0", tick(0, false));
	}

	@Test
	void ichorQuadsGetWorldAlignedUvsInsideTheSprite() {
		// Block x 19 and z -3 sit at 3 and 13 in their section.
		IchorFluidQuad quad = new IchorFluidQuad(new BlockPos(19, 64, -3));
		List<String> out = new ArrayList<>();
		quad.capture(new TextureAtlasSprite(new TextureAtlasSprite.Contents(Identifier.fromNamespaceAndPath("the_sift", "block/ichor_flow")), 0.5F, 0.75F, 0.25F, 0.5F));
		for (int corner = 0; corner < 4; corner++) {
			// The corners run (3,13), (3,14), (4,14), (4,13), giving local u and v of 0 or 1. The
			// sprite maps these into u 0.5 to 0.75 and v 0.25 to 0.5, and ny 1.0 is the upward
			// normal.
			quad.addVertex((x, y, z, color, u, v, overlay, light, nx, ny, nz) -> out.add(u + "," + v + "," + ny), 3 + corner / 2, 0.9F, 13 + (corner + 1) % 4 / 2, -1, 15);
		}
		assertEquals("[0.5,0.25,1.0, 0.5,0.5,1.0, 0.75,0.5,1.0, 0.75,0.25,1.0]", out.toString());
	}

	@Test
	void portalTypesFollowTheShaderPackAndTheDepthPassWritesDepthOnly() {
		assertEquals(List.of(BEACON_BEAM_TRANSLUCENT, ENTITY_CUTOUT), List.of(SiftPortalRenderTypes.surface(false).pipeline(), SiftPortalRenderTypes.core(true).pipeline()));
		// A write mask of 0 turns off every colour channel, against the default of 15 for all
		// four, so the depth pass writes depth only.
		assertEquals(0, SiftPortalRenderTypes.DEPTH.pipeline().colorTargetState.writeMask());
	}

	@Test
	void accessorReadsTheRenderStatesBlockState() {
		BlockEntityRenderState state = new BlockEntityRenderState();
		state.blockState = ASH_WILLOW_SIGN.defaultBlockState();
		assertSame(state.blockState, ((evvomex.thesift.client.mixin.BlockEntityRenderStateAccessor) state).theSift$getBlockState());
	}
}
