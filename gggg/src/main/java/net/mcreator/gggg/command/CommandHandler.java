/*
 * Registers the /gggg command tree and implements each subcommand as a static handler that
 * Brigadier calls with the command context. The help, books, gdebooks and biome handlers only send
 * chat lines back to the source. The refillmana and setmana handlers write the player's mana
 * attachments and then push a ManaSyncPayload to that player's client. The mine, crystal and
 * derevna handlers find a structure or crystal block and teleport the player to it. Each handler
 * returns 1 when it succeeds and 0 when it fails, and the ones that act on a player send a failure
 * message to any source that is not a ServerPlayer.
 */
package net.mcreator.gggg.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.datafixers.util.Pair;

import net.mcreator.gggg.init.GgggModAttachments;
import net.mcreator.gggg.init.GgggModBlocks;
import net.mcreator.gggg.init.ManaHandler;
import net.mcreator.gggg.network.ManaSyncPayload;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "gggg")
public class CommandHandler {

	// Fired for every new dispatcher, so the commands come back after a /reload.
	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

		// Every subcommand hangs off the single "gggg" literal. Despite the deeper indentation,
		// everything from "mine" onward is chained on the root literal, as a sibling of setmana,
		// not nested under it. The pairs books/booklist, gdebooks/gdebooklist and derevna/derevnya
		// are aliases that run the same handler. Nodes with requires(LEVEL_GAMEMASTERS) are hidden
		// from sources below permission level 2, so those sources can neither run nor tab-complete
		// them. Brigadier rejects any amount outside 0..1000000 before setMana runs.
		dispatcher.register(Commands.literal("gggg")
			.then(Commands.literal("biome")
				.executes(CommandHandler::showBiome))
			.then(Commands.literal("refillmana")
				.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
				.executes(CommandHandler::refillMana))
			.then(Commands.literal("setmana")
				.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
				.then(Commands.argument("amount", IntegerArgumentType.integer(0, 1000000))
					.executes(CommandHandler::setMana)))
						.then(Commands.literal("mine")
							.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
							.executes(CommandHandler::teleportToMine))
						.then(Commands.literal("crystal")
							.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
							.executes(CommandHandler::teleportToCrystal))
						.then(Commands.literal("books")
							.executes(CommandHandler::showBooks))
						.then(Commands.literal("booklist")
							.executes(CommandHandler::showBooks))
						.then(Commands.literal("gdebooks")
							.executes(CommandHandler::showGdeBooks))
						.then(Commands.literal("gdebooklist")
							.executes(CommandHandler::showGdeBooks))
						.then(Commands.literal("help")
							.executes(CommandHandler::showHelp))
						.then(Commands.literal("derevna")
							.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
							.executes(CommandHandler::teleportToVillage))
						.then(Commands.literal("derevnya")
							.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
							.executes(CommandHandler::teleportToVillage))
		);
	}

	/**
	 * Sends a gold header and fifteen white/gray lines to the source alone, since broadcast is
	 * false. It needs no player, so it also works from the console or a command block, and it
	 * always returns 1. The § prefixes are Minecraft colour codes.
	 */
	private static int showBooks(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();
		source.sendSuccess(() -> Component.literal("§6=== Книги заклинаний мода ==="), false);
		source.sendSuccess(() -> Component.literal("§f1. book_water §7— Водяной шар"), false);
		source.sendSuccess(() -> Component.literal("§f2. book_fire §7— Огненный шар"), false);
		source.sendSuccess(() -> Component.literal("§f3. book_lightning §7— Молния"), false);
		source.sendSuccess(() -> Component.literal("§f4. book_farm §7— Ферма"), false);
		source.sendSuccess(() -> Component.literal("§f5. bookrain §7— Дождь"), false);
		source.sendSuccess(() -> Component.literal("§f6. book_big_water §7— Большой водяной шар"), false);
		source.sendSuccess(() -> Component.literal("§f7. book_heal §7— Исцеление"), false);
		source.sendSuccess(() -> Component.literal("§f8. book_earth_lift §7— Земляной лифт"), false);
		source.sendSuccess(() -> Component.literal("§f9. book_stone_ball §7— Каменный шар"), false);
		source.sendSuccess(() -> Component.literal("§f10. book_fire_small §7— Малый огонь"), false);
		source.sendSuccess(() -> Component.literal("§f11. book_cure §7— Исцеление от яда"), false);
		source.sendSuccess(() -> Component.literal("§f12. book_summon_player §7— Призыв игрока (500)"), false);
		source.sendSuccess(() -> Component.literal("§f13. book_summon_mob §7— Призыв моба (250)"), false);
		source.sendSuccess(() -> Component.literal("§f14. book_summon_plant §7— Призыв растения (100)"), false);
		source.sendSuccess(() -> Component.literal("§f15. book_quagmire §7— Трясина"), false);
		return 1;
	}

	/**
	 * Sends a fixed table saying where each spell book can be found. It has no player or
	 * permission check and always returns 1.
	 */
	private static int showGdeBooks(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();
		source.sendSuccess(() -> Component.literal("§6=== Где искать книги ==="), false);
		source.sendSuccess(() -> Component.literal("§eДеревня §7(только Reink, дома жителей): §fbook_big_water, book_heal, book_cure"), false);
		source.sendSuccess(() -> Component.literal("§eПирамида пустыни: §fbook_stone_ball, book_earth_lift, book_quagmire"), false);
		source.sendSuccess(() -> Component.literal("§eДанж / Шахта / Руины портала / Крепость (библиотека) / Деревня (равнина) / Адская крепость: §fbook_lightning, book_water, book_farm, bookrain, book_fire"), false);
		source.sendSuccess(() -> Component.literal("§eМалый огонь §7(book_fire_small): §7крафт/дроп — смотри JEI"), false);
		source.sendSuccess(() -> Component.literal("§eЗаброшенная шахта: §fbook_summon_player, book_summon_mob, book_summon_plant §7(только там)"), false);
		return 1;
	}

	/**
	 * Lists every subcommand, including the gamemaster-only ones, because it does no permission
	 * check and prints fixed text. Any new subcommand registered above needs a matching line here
	 * to appear in the help.
	 */
	private static int showHelp(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();
		source.sendSuccess(() -> Component.literal("§6=== Команды gggg ==="), false);
		source.sendSuccess(() -> Component.literal("§e/gggg help §7— показать этот список"), false);
		source.sendSuccess(() -> Component.literal("§e/gggg books §7(/booklist) — список всех книг мода"), false);
		source.sendSuccess(() -> Component.literal("§e/gggg gdebooks §7(/gdebooklist) — где искать каждую книгу"), false);
		source.sendSuccess(() -> Component.literal("§e/gggg biome §7— биом и измерение текущей позиции"), false);
		source.sendSuccess(() -> Component.literal("§e/gggg derevna §7(/derevnya) — телепорт к ближайшей деревне"), false);
		source.sendSuccess(() -> Component.literal("§e/gggg refillmana §7— восполнить ману до максимума"), false);
		source.sendSuccess(() -> Component.literal("§e/gggg setmana <число> §7— установить ману"), false);
		source.sendSuccess(() -> Component.literal("§e/gggg mine §7— телепорт к ближайшей кристаллической шахте"), false);
		source.sendSuccess(() -> Component.literal("§e/gggg crystal §7— телепорт к ближайшему кристаллу"), false);
		return 1;
	}

	/**
	 * Looks up the biome at the player's block position, then maps that Biome value back to its
	 * registry identifier. getKey can return null for a value the registry does not hold, and that
	 * case is printed as "unknown".
	 */
	private static int showBiome(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();

		if (source.getEntity() instanceof ServerPlayer player) {
			Registry<Biome> biomeReg = player.level().registryAccess().lookupOrThrow(Registries.BIOME);
			Identifier biomeId = biomeReg.getKey(player.level().getBiome(player.blockPosition()).value());
			// toString on the dimension key prints the whole resource key, not the shorter
			// identifier() form used by the teleport messages.
			String dimName = player.level().dimension().toString();
			String biomeName = biomeId != null ? biomeId.toString() : "unknown";

			source.sendSuccess(() -> Component.literal("Biome: " + biomeName + ", Dimension: " + dimName), false);
			return 1;
		} else {
			source.sendFailure(Component.literal("Only players can use this command"));
			return 0;
		}
	}

	private static int refillMana(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();

		if (source.getEntity() instanceof ServerPlayer player) {
			// getData on an unbound attachment holder cannot be used, so all four holders are
			// checked first. If any of them is unbound, the command returns 0 without sending any
			// message.
			if (!GgggModAttachments.MANA.isBound() || !GgggModAttachments.MAX_MANA.isBound() ||
				!GgggModAttachments.MANA_TRAINING.isBound() || !GgggModAttachments.MANA_LEVEL.isBound()) {
				return 0; // Вложения ещё не инициализированы
			}
			// The refill is simply MANA = MAX_MANA. For example, with MAX_MANA at 120, MANA
			// becomes 120 and the message reads "Mana refilled to 120!".
			int maxMana = player.getData(GgggModAttachments.MAX_MANA);
			player.setData(GgggModAttachments.MANA, maxMana);
			source.sendSuccess(() -> Component.literal("Mana refilled to " + maxMana + "!"), false);
			// Принудительная синхронизация с клиентом
			int threshold = ManaHandler.getThreshold(player.getData(GgggModAttachments.MANA_LEVEL));
			// The first two arguments are the current and maximum mana, in the same order that
			// setMana passes amount and then maxMana. Here both are maxMana because the pool was
			// just filled.
			player.connection.send(new ManaSyncPayload(
				maxMana,
				maxMana,
				player.getData(GgggModAttachments.MANA_TRAINING),
				threshold
			));
			return 1;
		} else {
			source.sendFailure(Component.literal("Only players can use this command"));
			return 0;
		}
	}

	/**
	 * Sets current mana to the argument and raises the maximum only when the argument exceeds it.
	 * For example, with MAX_MANA 100, "setmana 250" leaves MAX_MANA 250 and MANA 250, while
	 * "setmana 40" keeps MAX_MANA 100 and sets MANA 40. An amount of 0 is allowed.
	 */
	private static int setMana(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();

		if (source.getEntity() instanceof ServerPlayer player) {
			int amount = IntegerArgumentType.getInteger(context, "amount");
			if (!GgggModAttachments.MANA.isBound() || !GgggModAttachments.MAX_MANA.isBound() ||
				!GgggModAttachments.MANA_TRAINING.isBound() || !GgggModAttachments.MANA_LEVEL.isBound()) {
				return 0; // Вложения ещё не инициализированы
			}
			int maxMana = player.getData(GgggModAttachments.MAX_MANA);
			// Raising the maximum first keeps the rule that stored mana never exceeds MAX_MANA.
			if (amount > maxMana) {
				maxMana = amount;
				player.setData(GgggModAttachments.MAX_MANA, maxMana);
			}
			player.setData(GgggModAttachments.MANA, amount);
			source.sendSuccess(() -> Component.literal("Mana set to " + amount + "!"), false);
			// Принудительная синхронизация с клиентом
			int threshold = ManaHandler.getThreshold(player.getData(GgggModAttachments.MANA_LEVEL));
			// The payload sends maxMana after any raise above, so the client receives the new
			// maximum along with the amount.
			player.connection.send(new ManaSyncPayload(
				amount,
				maxMana,
				player.getData(GgggModAttachments.MANA_TRAINING),
				threshold
			));
			return 1;
		} else {
			source.sendFailure(Component.literal("Only players can use this command"));
			return 0;
		}
	}

	/**
	 * Finds the nearest gggg:crystal_mineshaft_small and places the player on its floor.
	 * findNearestMapStructure searches up to 100 chunks from the player and returns null when
	 * nothing is found. Passing false for its last argument keeps already-generated structures
	 * among the candidates.
	 */
	private static int teleportToMine(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();

		if (source.getEntity() instanceof ServerPlayer player) {
			ServerLevel level = player.level();
			Registry<Structure> structureReg = level.registryAccess().lookupOrThrow(Registries.STRUCTURE);
			Holder<Structure> structure = structureReg.get(ResourceKey.create(Registries.STRUCTURE, Identifier.parse("gggg:crystal_mineshaft_small"))).orElse(null);
			if (structure == null) {
				source.sendFailure(Component.literal("Structure crystal_mineshaft_small not found"));
				return 0;
			}

			// findNearestMapStructure takes a set of structures, so the single holder is wrapped
			// in a one-element direct set.
			HolderSet<Structure> holderSet = HolderSet.direct(structure);
			Pair<BlockPos, Holder<Structure>> found = level.getChunkSource().getGenerator().findNearestMapStructure(
				level, holderSet, player.blockPosition(), 100, false);
			if (found == null) {
				source.sendFailure(Component.literal("No crystal mineshaft found nearby (radius 100 chunks). Try again or explore further."));
				return 0;
			}

			// Only the position is used. The second half of the pair is the matched holder, and
			// with a one-element set that can only be this structure.
			BlockPos located = found.getFirst();
			// The located position has no real height; the start in its chunk gives the floor.
			BlockPos pos = located.atY(level.getChunkAt(located).getStartForStructure(structure.value()).getBoundingBox().minY());
			// Adding 0.5 to X and Z centres the player on the block column; Y + 1 puts them on the
			// floor block. The empty set makes all coordinates absolute.
			player.teleportTo(level, pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5,
				java.util.Set.of(), player.getYRot(), player.getXRot(), false);
			// The reported coordinates are the floor position before the 0.5 and 1 offsets are
			// added.
			source.sendSuccess(() -> Component.literal("Teleported to crystal mineshaft at " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " (dimension " + level.dimension().identifier() + ")"), false);
			return 1;
		} else {
			source.sendFailure(Component.literal("Only players can use this command"));
			return 0;
		}
	}

	/**
	 * Scans already-loaded chunks around the player for either crystal block and keeps the closest
	 * one. getChunkNow returns null for chunks that are not loaded, and those are skipped. Nothing
	 * is generated or loaded, so crystals in unloaded chunks are never found.
	 */
	private static int teleportToCrystal(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();
		if (source.getEntity() instanceof ServerPlayer player) {
			ServerLevel level = player.level();
			Block kristalbl = GgggModBlocks.KRISTALBL.get();
			Block kristalred = GgggModBlocks.KRISTALRED.get();
			// The scan covers a square of 33 × 33 chunks: 16 on each side plus the centre chunk.
			// 16 chunks × 16 blocks gives the 256 blocks quoted in the failure message.
			int radius = 16; // Радиус поиска в чанках (256 блоков)
			int centerX = player.getBlockX();
			int centerZ = player.getBlockZ();
			// The arithmetic shift floor-divides by 16 for negative coordinates too. For example,
			// x = -1 gives chunk -1, where integer division by 16 would give 0.
			int centerChunkX = centerX >> 4;
			int centerChunkZ = centerZ >> 4;
			BlockPos nearestCrystal = null;
			double minDistance = Double.MAX_VALUE;

			for (int chunkX = -radius; chunkX <= radius; chunkX++) {
				for (int chunkZ = -radius; chunkZ <= radius; chunkZ++) {
					LevelChunk chunk = level.getChunkSource().getChunkNow(centerChunkX + chunkX, centerChunkZ + chunkZ);
					if (chunk == null) continue;
					int chunkStartX = chunk.getPos().getMinBlockX();
					int chunkStartZ = chunk.getPos().getMinBlockZ();
					for (int x = 0; x < 16; x++) {
						for (int z = 0; z < 16; z++) {
							// Every y in each column is read, so a full scan makes 1089 chunks ×
							// 256 columns × the world height in lookups.
							for (int y = level.getMinY(); y < level.getMaxY(); y++) {
								BlockPos targetPos = new BlockPos(chunkStartX + x, y, chunkStartZ + z);
								BlockState state = chunk.getBlockState(targetPos);
								if (state.getBlock() == kristalbl || state.getBlock() == kristalred) {
									// Squared distance gives the same ordering as the true
									// distance without a square root. The strict < keeps the first
									// crystal found when two are equally close.
									double distance = player.blockPosition().distSqr(targetPos);
									if (distance < minDistance) {
										minDistance = distance;
										nearestCrystal = targetPos;
									}
								}
							}
						}
					}
				}
			}

			if (nearestCrystal == null) {
				source.sendFailure(Component.literal("No crystals found within " + (radius * 16) + " blocks. Try again or explore further."));
				return 0;
			}

			BlockPos teleportPos = nearestCrystal;
			// Adding 0.5 on all three axes centres the player on the crystal block itself, height
			// included, unlike the structure teleports, which add 1 to Y.
			player.teleportTo(level, teleportPos.getX() + 0.5, teleportPos.getY() + 0.5, teleportPos.getZ() + 0.5,
				java.util.Set.of(), player.getYRot(), player.getXRot(), false);
			source.sendSuccess(() -> Component.literal("Teleported to nearest crystal at " + teleportPos.getX() + " " + teleportPos.getY() + " " + teleportPos.getZ()), false);
			return 1;
		} else {
			source.sendFailure(Component.literal("Only players can use this command"));
			return 0;
		}
	}

	/**
	 * Finds the nearest village with the same search as teleportToMine, but places the player at
	 * the surface height of the located column instead of a structure floor.
	 */
	private static int teleportToVillage(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();
		if (source.getEntity() instanceof ServerPlayer player) {
			ServerLevel level = player.level();
			Registry<Structure> structureReg = level.registryAccess().lookupOrThrow(Registries.STRUCTURE);
			HolderSet<Structure> holderSet = null;
			var tagOpt = level.registryAccess().lookupOrThrow(Registries.STRUCTURE).get(TagKey.create(Registries.STRUCTURE, Identifier.parse("minecraft:village")));
			// The minecraft:village tag is preferred because it covers all village variants. Only
			// when the tag is missing or empty does the search fall back to the single
			// village_plains structure.
			if (tagOpt.isPresent() && tagOpt.get().size() > 0) {
				holderSet = tagOpt.get();
			} else {
				Holder<Structure> fallback = structureReg.get(ResourceKey.create(Registries.STRUCTURE, Identifier.parse("minecraft:village_plains"))).orElse(null);
				if (fallback == null) {
					source.sendFailure(Component.literal("Village structure not found"));
					return 0;
				}
				holderSet = HolderSet.direct(fallback);
			}

			// The search uses the same 100-chunk limit and the same false flag as teleportToMine,
			// so already-generated villages can be chosen.
			Pair<BlockPos, Holder<Structure>> found = level.getChunkSource().getGenerator().findNearestMapStructure(
				level, holderSet, player.blockPosition(), 100, false);
			if (found == null) {
				source.sendFailure(Component.literal("No village found nearby (radius 100 chunks). Try again or explore further."));
				return 0;
			}

			BlockPos located = found.getFirst();
			// The located position has no real height; its chunk's surface gives it.
			BlockPos pos = located.atY(level.getChunkAt(located).getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, located.getX(), located.getZ()));
			// The X and Z offsets centre the player on the column, and Y + 1 applies the same
			// floor rule used by teleportToMine.
			player.teleportTo(level, pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5,
				java.util.Set.of(), player.getYRot(), player.getXRot(), false);
			source.sendSuccess(() -> Component.literal("Teleported to village at " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " (dimension " + level.dimension().identifier() + ")"), false);
			return 1;
		} else {
			source.sendFailure(Component.literal("Only players can use this command"));
			return 0;
		}
	}
}
