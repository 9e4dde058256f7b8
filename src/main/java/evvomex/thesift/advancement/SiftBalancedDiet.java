/*
 * Adds a consume-item criterion for each of seven mod foods to a given advancement and returns a
 * rebuilt advancement that keeps its parent, display, rewards and telemetry flag. Each food
 * becomes its own requirement group, and groups are ANDed, so every listed food must be eaten
 * alongside whatever the input already required.
 */
package evvomex.thesift.advancement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import evvomex.thesift.item.ModItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.ConsumeItemTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public final class SiftBalancedDiet {
	private SiftBalancedDiet() {
	}

	public static Advancement extend(Advancement input) {
		Map<String, Criterion<?>> criteria = new LinkedHashMap<>(input.criteria());
		List<List<String>> requirements = new ArrayList<>(input.requirements().requirements());

		for (Item food : new Item[]{
				ModItems.RAW_SLABBER_MEAT,
				ModItems.COOKED_SLABBER_MEAT,
				ModItems.RAW_NUZZLE_MEAT,
				ModItems.COOKED_NUZZLE_MEAT,
				ModItems.RAW_SIFTER_MEAT,
				ModItems.COOKED_SIFTER_MEAT,
				ModItems.BLUBBY_BERRIES
		}) {
			String name = BuiltInRegistries.ITEM.getKey(food).toString();
			// Criteria are keyed by the item's registry id, so a food whose id is already a key
			// adds no second criterion or group, and running this twice on the same advancement
			// changes nothing more.
			if (!criteria.containsKey(name)) {
				criteria.put(name, ConsumeItemTrigger.TriggerInstance.usedItem(BuiltInRegistries.ITEM, food));
				requirements.add(List.of(name));
			}
		}

		// The maps and lists are copied into immutable collections before the new advancement is
		// built.
		return new Advancement(
				input.parent(),
				input.display(),
				input.rewards(),
				Map.copyOf(criteria),
				new AdvancementRequirements(List.copyOf(requirements)),
				input.sendsTelemetryEvent()
		);
	}
}
