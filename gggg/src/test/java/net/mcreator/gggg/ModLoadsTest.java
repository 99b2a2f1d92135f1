/*
 * Checks that starting a Host brings the mod up: registry ids resolve to the expected classes, a
 * new player holds default mana attachments, the creative tabs list the expected items, and /gggg
 * help answers. A second test reads the worldgen data the server loaded. It follows the crystal
 * mineshaft from its structure entry to its start pool, then to each template file on the
 * classpath, and finally to a structure set that names it.
 */
package net.mcreator.gggg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.mcreator.gggg.init.GgggModAttachments;
import net.mcreator.gggg.item.RudeusstaffItem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import standin.Host;

/** The job "the mod loads": the loader starts GgggMod, the registers resolve, the tabs fill, the commands answer. */
class ModLoadsTest {
	/**
	 * Looks a tab up by id and maps its display items to registry paths without the namespace, so
	 * gggg:rudeusstaff appears as just "rudeusstaff"; the list keeps the tab's display order.
	 */
	private static List<String> tab(String id) {
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse(id));
		return tab.getDisplayItems().stream().map(ItemStack::getItem).map(item -> BuiltInRegistries.ITEM.getKey(item).getPath()).toList();
	}

	@Test
	void modLoads() {
		Host host = new Host();
		assertInstanceOf(RudeusstaffItem.class, BuiltInRegistries.ITEM.getValue(Identifier.parse("gggg:rudeusstaff")));
		Block styll = BuiltInRegistries.BLOCK.getValue(Identifier.parse("gggg:styll"));
		// The cast fails if the styll item is not a block item, and the equality ties that item to
		// the very block registered under the same id.
		assertEquals(styll, ((BlockItem) BuiltInRegistries.ITEM.getValue(Identifier.parse("gggg:styll"))).getBlock());
		assertTrue(BuiltInRegistries.ENTITY_TYPE.containsKey(Identifier.parse("gggg:stone_projectile")));
		assertTrue(BuiltInRegistries.ENTITY_TYPE.containsKey(Identifier.parse("gggg:seat")));
		// A fresh player starts at 100 current and 100 maximum mana, with training and level at
		// zero; grouping the four into one list shows every mismatch in a single failure.
		assertEquals(List.of(100, 100, 0, 0), List.of(host.player.getData(GgggModAttachments.MANA), host.player.getData(GgggModAttachments.MAX_MANA),
				host.player.getData(GgggModAttachments.MANA_TRAINING), host.player.getData(GgggModAttachments.MANA_LEVEL)));

		// List equality is ordered, so this also fixes the order in which the rein tab shows its
		// items.
		assertEquals(List.of("roxyhat_helmet", "roxyhath_helmet", "glassesfitts_helmet", "rudeusstaff", "roxystaff", "wandsylphiette",
				"sworderis_1", "swordghislaine", "swordpaul", "statzz", "ruijerdspear"), tab("gggg:rein"));
		// Two subscribers add to the combat tab; their order between them is not fixed.
		assertEquals(Set.of("rudeus_spellbook", "book_lightning", "book_farm", "book_heal", "book_water", "book_big_water", "bookrain",
				"book_fire_small", "book_fire", "book_stone_ball", "book_earth_lift",
				"book_cure", "book_summon_player", "book_summon_mob", "book_summon_plant", "book_quagmire"), Set.copyOf(tab("minecraft:combat")));
		// The set comparison would hide duplicates, so the size check makes sure each of the
		// sixteen books appears exactly once.
		assertEquals(16, tab("minecraft:combat").size());

		host.command("/gggg help");
		List<String> chat = host.news();
		// The first line is the header; ten lines in all means the header plus nine more.
		assertEquals("§6=== Команды gggg ===", chat.get(0));
		assertEquals(10, chat.size());
	}

	/** The game loads the crystal mineshaft only with its start pool and the pool's templates, and places it only through a structure set. */
	@Test
	void theCrystalMineshaftsDataIsWhole() {
		// readData gives a map from id to JSON object for one data folder; the structure's
		// start_pool string names the pool to read next.
		JsonObject structure = MinecraftServer.readData("worldgen/structure").get(Identifier.parse("gggg:crystal_mineshaft_small"));
		JsonObject pool = MinecraftServer.readData("worldgen/template_pool").get(Identifier.parse(structure.get("start_pool").getAsString()));
		for (JsonElement element : pool.getAsJsonArray("elements")) {
			// A location like "gggg:mine/a" splits into namespace and path, giving the resource
			// /data/gggg/structure/mine/a.nbt.
			String[] template = element.getAsJsonObject().getAsJsonObject("element").get("location").getAsString().split(":");
			assertNotNull(getClass().getResource("/data/" + template[0] + "/structure/" + template[1] + ".nbt"));
		}
		// Matches on the serialised JSON text, so it relies on Gson's compact form with no spaces
		// around the colon.
		assertTrue(MinecraftServer.readData("worldgen/structure_set").values().stream()
				.anyMatch(set -> set.toString().contains("\"structure\":\"gggg:crystal_mineshaft_small\"")));
	}
}
