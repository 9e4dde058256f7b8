/*
 * Alters three vanilla advancements as the server loads them, by replacing the Advancement
 * argument, index 1, of each AdvancementHolder constructor call in apply. The id picks the change:
 * balanced_diet goes to SiftBalancedDiet, and kill_a_mob and kill_all_mobs go to
 * SiftMonsterAdvancements, with the flag true only for kill_all_mobs. Any other id passes through
 * unchanged.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.advancement.SiftBalancedDiet;
import evvomex.thesift.advancement.SiftMonsterAdvancements;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.Identifier;
import net.minecraft.server.ServerAdvancementManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(ServerAdvancementManager.class)
public abstract class ServerAdvancementManagerMixin {
	@ModifyArg(method = "apply", at = @At(value = "INVOKE",
			target = "Lnet/minecraft/advancements/AdvancementHolder;<init>(Lnet/minecraft/resources/Identifier;Lnet/minecraft/advancements/Advancement;)V"),
			index = 1)
	private Advancement theSift$extend(Identifier id, Advancement advancement) {
		return switch (id.toString()) {
			case "minecraft:husbandry/balanced_diet" -> SiftBalancedDiet.extend(advancement);
			case "minecraft:adventure/kill_a_mob" -> SiftMonsterAdvancements.extend(advancement, false);
			case "minecraft:adventure/kill_all_mobs" -> SiftMonsterAdvancements.extend(advancement, true);
			default -> advancement;
		};
	}
}
