/*
 * Adds a player-killed-entity criterion for six mod entity types to a given advancement, keyed by
 * entity registry id, and returns a rebuilt advancement with its other fields kept. With all true
 * each mob becomes its own requirement group, so every one must be killed. With all false each
 * name is appended to every existing group, so a kill of any listed mob satisfies each group it
 * joined.
 */
package evvomex.thesift.advancement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import evvomex.thesift.entity.ModEntities;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.KilledTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;

public final class SiftMonsterAdvancements {
	private SiftMonsterAdvancements() {
	}

	public static Advancement extend(Advancement input, boolean all) {
		Map<String, Criterion<?>> criteria = new LinkedHashMap<>(input.criteria());
		List<List<String>> requirements = new ArrayList<>();
		// Groups are copied into mutable lists because the all-false branch appends to them in
		// place.
		for (List<String> group : input.requirements().requirements()) {
			requirements.add(new ArrayList<>(group));
		}

		for (EntityType<?> type : new EntityType[]{
				ModEntities.DARK_SNIFFER,
				ModEntities.SEEDLING,
				ModEntities.NESTER,
				ModEntities.POLLINATOR,
				ModEntities.STALKER,
				ModEntities.SCAVENGER
		}) {
			String name = BuiltInRegistries.ENTITY_TYPE.getKey(type).toString();
			if (!criteria.containsKey(name)) {
				criteria.put(name, KilledTrigger.TriggerInstance.playerKilledEntity(
						EntityPredicate.Builder.entity().of(BuiltInRegistries.ENTITY_TYPE, type)
				));
				if (all) {
					requirements.add(new ArrayList<>(List.of(name)));
				} else {
					// For groups [[a],[b]] and new name n this gives [[a,n],[b,n]]; with no
					// existing groups nothing is appended.
					for (List<String> group : requirements) {
						group.add(name);
					}
				}
			}
		}

		return new Advancement(
				input.parent(),
				input.display(),
				input.rewards(),
				Map.copyOf(criteria),
				new AdvancementRequirements(requirements.stream().map(List::copyOf).toList()),
				input.sendsTelemetryEvent()
		);
	}
}
