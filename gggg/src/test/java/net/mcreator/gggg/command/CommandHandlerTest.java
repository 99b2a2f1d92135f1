/*
 * Runs each /gggg subcommand as the host player in Reink and checks the reply together with its
 * effect on mana, position or the HUD. Helpers place structure starts and blocks so that the
 * teleport commands have something to find. Chat is read with indented lines dropped. Further
 * tests cover refusal below op level two, the range of the setmana argument, a console source, and
 * searches that find nothing.
 */
package net.mcreator.gggg.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.gggg.init.GgggModAttachments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import standin.Host;

/** The /gggg subcommands, typed by the player Dev (op 4) in gggg:reink. */
class CommandHandlerTest {
	private final Host host = new Host();
	/**
	 * The level the player stands in at start, so the helpers build in the same dimension the
	 * commands search.
	 */
	private final ServerLevel reink = host.player.level();

	private List<String> chat(String command) {
		host.command(command);
		// Indented lines, such as the sound notices Host reports, are dropped so only chat text is
		// compared.
		return host.news().stream().filter(line -> !line.startsWith("  ")).toList();
	}

	private void structure(String id, int x, int y, int z) {
		// Records a start of the registered structure at that position so searches can find it;
		// orElseThrow fails the test on an unknown id.
		reink.addStructureStart(reink.registryAccess().lookupOrThrow(Registries.STRUCTURE).get(Identifier.parse(id)).orElseThrow(), new BlockPos(x, y, z));
	}

	private int mana() {
		return host.player.getData(GgggModAttachments.MANA);
	}

	private boolean hudShows(String text) {
		// Matches a HUD text line by its trailing text alone, so position and colour do not
		// matter.
		return host.hud().stream().anyMatch(line -> line.startsWith("text") && line.endsWith(" " + text));
	}

	@Test
	void booksAndItsAliasListTheFifteenBooks() {
		List<String> books = chat("/gggg books");
		// Sixteen lines: a header plus fifteen books, which puts the fifteenth book at index 15.
		assertEquals(16, books.size());
		assertEquals("§f15. book_quagmire §7— Трясина", books.get(15));
		assertEquals(books, chat("/gggg booklist"));
	}

	@Test
	void gdebooksAndItsAliasTellWhereBooksLie() {
		List<String> hints = chat("/gggg gdebooks");
		// The same count check for the hint list and its alias: six lines each, and identical.
		assertEquals(6, hints.size());
		assertEquals(hints, chat("/gggg gdebooklist"));
	}

	@Test
	void biomeNamesTheColumnsBiomeAndTheDimension() {
		assertEquals(List.of("Biome: gggg:demon_wasteland, Dimension: ResourceKey[minecraft:dimension / gggg:reink]"), chat("/gggg biome"));
	}

	@Test
	void refillmanaFillsToTheMaximumAndSyncsTheClient() {
		// From 5 with the default maximum of 100, refill sets mana to that maximum and must also
		// sync, or the HUD would not show 100/100.
		host.player.setData(GgggModAttachments.MANA, 5);
		assertEquals(List.of("Mana refilled to 100!"), chat("/gggg refillmana"));
		assertEquals(100, mana());
		assertTrue(hudShows("100/100"));
	}

	@Test
	void setmanaRaisesTheMaximumButNeverLowersIt() {
		// 250 is above the default maximum of 100, so the maximum rises to 250; the later 40 sets
		// only current mana, because 40 is below 250.
		chat("/gggg setmana 250");
		assertEquals(250, host.player.getData(GgggModAttachments.MAX_MANA));
		assertEquals(List.of("Mana set to 40!"), chat("/gggg setmana 40"));
		assertEquals(40, mana());
		assertEquals(250, host.player.getData(GgggModAttachments.MAX_MANA));
		assertTrue(hudShows("40/250"));
	}

	@Test
	void theCommandsStayAfterAReload() {
		// A reload rebuilds the command tree; sixteen lines from books afterwards shows /gggg is
		// registered again.
		assertEquals(List.of("Reloading!"), chat("/reload"));
		assertEquals(16, chat("/gggg books").size());
	}

	@Test
	void mineTeleportsOntoTheFloorOfTheNearestMineshaft() {
		// From the player at 0.5, 64, 0.5 the start at 96, 30, -64 is far nearer than the one at
		// 304, 20, 304, so mine picks it.
		structure("gggg:crystal_mineshaft_small", 304, 20, 304);
		structure("gggg:crystal_mineshaft_small", 96, 30, -64);
		assertEquals(List.of("Teleported to crystal mineshaft at 96 30 -64 (dimension gggg:reink)"), chat("/gggg mine"));
		// The player lands at the block centre one above the start's y: 96.5, 31, -63.5.
		assertEquals(new Vec3(96.5, 31, -63.5), host.player.position());
	}

	@Test
	void derevnaAndDerevnyaFindAVillageOfTheTagAndStandOnItsSurface() {
		structure("minecraft:village_desert", 40, 70, 40);
		reink.setBlock(new BlockPos(32, 69, 32), Blocks.STONE.defaultBlockState(), 3);
		// x and z 40 lie in the chunk whose corner is 32, and the stone at 69 is the top block
		// there, so the report reads 32 69 32 and the player stands at 70.
		assertEquals(List.of("Teleported to village at 32 69 32 (dimension gggg:reink)"), chat("/gggg derevna"));
		assertEquals(new Vec3(32.5, 70, 32.5), host.player.position());
		host.player.setPos(0.5, 64, 0.5);
		// The alias, run again from the start point, reaches the same spot.
		chat("/gggg derevnya");
		assertEquals(new Vec3(32.5, 70, 32.5), host.player.position());
	}

	@Test
	void withoutTheVillageTagOnlyPlainsVillagesCount() {
		TagKey<net.minecraft.world.level.levelgen.structure.Structure> village = TagKey.create(Registries.STRUCTURE, Identifier.parse("minecraft:village"));
		// Binding the village tag to an empty list leaves only plains villages, so the nearer
		// desert one is skipped; the plains start at 60 lies in the chunk with corner 48, whose
		// stone at 64 puts the player at 65.
		reink.registryAccess().lookupOrThrow(Registries.STRUCTURE).bindTag(village, List.of());
		structure("minecraft:village_desert", 10, 70, 10);
		structure("minecraft:village_plains", 60, 65, 60);
		reink.setBlock(new BlockPos(48, 64, 48), Blocks.STONE.defaultBlockState(), 3);
		chat("/gggg derevna");
		assertEquals(new Vec3(48.5, 65, 48.5), host.player.position());
	}

	@Test
	void crystalTeleportsIntoTheNearestCrystalBlock() {
		reink.setBlock(new BlockPos(40, 10, 40), net.minecraft.core.registries.BuiltInRegistries.BLOCK.getValue(Identifier.parse("gggg:kristalbl")).defaultBlockState(), 3);
		reink.setBlock(new BlockPos(5, 20, 5), net.minecraft.core.registries.BuiltInRegistries.BLOCK.getValue(Identifier.parse("gggg:kristalred")).defaultBlockState(), 3);
		// The block at 5, 20, 5 is nearer than the one at 40, 10, 40, and the player is put at its
		// centre, y 20.5, inside the block.
		assertEquals(List.of("Teleported to nearest crystal at 5 20 5"), chat("/gggg crystal"));
		assertEquals(new Vec3(5.5, 20.5, 5.5), host.player.position());
	}

	@Test
	void belowOpLevelTwoTheManaAndTeleportCommandsAreRefused() {
		// At level 1 these subcommands answer as unknown and nothing moves, while biome still
		// gives its one line, so biome needs no level.
		host.player.setPermissionLevel(1);
		structure("gggg:crystal_mineshaft_small", 100, 30, -50);
		for (String command : List.of("refillmana", "setmana 50", "mine", "crystal", "derevna", "derevnya"))
			assertEquals(List.of("§cUnknown or incomplete command"), chat("/gggg " + command), command);
		assertEquals(new Vec3(0.5, 64, 0.5), host.player.position());
		assertEquals(1, chat("/gggg biome").size());
	}

	@Test
	void theParserRefusesAmountsOutsideItsRange() {
		// The argument accepts 0 to 1000000; a refused value leaves mana at 100.
		assertEquals(List.of("§cInteger must not be less than 0, found -1"), chat("/gggg setmana -1"));
		assertEquals(List.of("§cInteger must not be more than 1000000, found 1000001"), chat("/gggg setmana 1000001"));
		assertEquals(100, mana());
	}

	@Test
	void aSourceThatIsNoPlayerIsToldSo() {
		for (String command : List.of("biome", "refillmana", "setmana 5", "mine", "crystal", "derevna")) {
			// The server's own source has no player; its replies go to the server log, and each
			// one is removed in turn so every command is checked against its own message.
			host.server.getCommands().performPrefixedCommand(host.server.createCommandSourceStack(), "gggg " + command);
			assertEquals("§cOnly players can use this command", host.server.log.remove(0).getString(), command);
		}
	}

	@Test
	void whenNothingIsNearTheTeleportsSaySo() {
		// 101 chunks along one axis is past the 100 chunk radius, and the crystal at x 272 is past
		// the 256 block search.
		structure("gggg:crystal_mineshaft_small", 101 * 16, 30, 0);
		structure("minecraft:village_plains", 0, 70, 101 * 16);
		reink.setBlock(new BlockPos(17 * 16, 30, 0), Blocks.STONE.defaultBlockState(), 3);
		reink.setBlock(new BlockPos(17 * 16, 31, 0), net.minecraft.core.registries.BuiltInRegistries.BLOCK.getValue(Identifier.parse("gggg:kristalbl")).defaultBlockState(), 3);
		assertEquals(List.of("§cNo crystal mineshaft found nearby (radius 100 chunks). Try again or explore further."), chat("/gggg mine"));
		assertEquals(List.of("§cNo village found nearby (radius 100 chunks). Try again or explore further."), chat("/gggg derevna"));
		assertEquals(List.of("§cNo crystals found within 256 blocks. Try again or explore further."), chat("/gggg crystal"));
		// None of the three searches moves the player from the start point.
		assertEquals(new Vec3(0.5, 64, 0.5), host.player.position());
	}
}
