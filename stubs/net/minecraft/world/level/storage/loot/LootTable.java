// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import java.util.function.Consumer;

// Stand-in: pools with rolls, weighted item/empty entries and the set_count function, from the table's JSON.
public record LootTable(JsonObject json) {
	public static final LootTable EMPTY = new LootTable(new JsonObject());

	public void getRandomItems(LootParams params, Consumer<ItemStack> output) {
		RandomSource random = params.getLevel().getRandom();
		// Pool and entry conditions and bonus_rolls are never read here, unlike Minecraft.
		if (json.has("pools")) for (JsonElement p : json.getAsJsonArray("pools")) {
			JsonArray entries = p.getAsJsonObject().getAsJsonArray("entries");
			int total = 0;
			for (JsonElement e : entries) total += weight(e);
			for (int r = number(p.getAsJsonObject().get("rolls"), random); r > 0 && total > 0; r--) {
				int pick = random.nextInt(total);
				for (JsonElement e : entries) if ((pick -= weight(e)) < 0) {
					ItemStack stack = item(e.getAsJsonObject(), random);
					// An oversized stack is passed on whole, while Minecraft splits it to the
					// item's max stack size.
					if (!stack.isEmpty()) output.accept(stack);
					break;
				}
			}
		}
	}
	private static int weight(JsonElement e) { JsonElement w = e.getAsJsonObject().get("weight"); return w == null ? 1 : w.getAsInt(); }
	private static ItemStack item(JsonObject entry, RandomSource random) {
		if (!entry.get("type").getAsString().endsWith("item")) return ItemStack.EMPTY;
		int count = 1;
		if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions"))
			if (f.getAsJsonObject().get("function").getAsString().endsWith("set_count")) count = number(f.getAsJsonObject().get("count"), random);
		return count <= 0 ? ItemStack.EMPTY : new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.get("name").getAsString())), count);
	}
	/**
	 * Handles only constant and uniform values, while Minecraft also has binomial and other
	 * providers.
	 */
	private static int number(JsonElement v, RandomSource random) {
		if (v.isJsonPrimitive()) return v.getAsInt();
		JsonObject o = v.getAsJsonObject();
		if (o.has("value")) return o.get("value").getAsInt();
		int min = o.get("min").getAsInt(), max = o.get("max").getAsInt();
		return min + random.nextInt(max - min + 1);
	}
}
