// Stands in for the host: the server's command dispatcher, with the vanilla weather and reload commands.
package net.minecraft.commands;

import java.util.function.Predicate;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Commands {
	public static final int LEVEL_GAMEMASTERS = 2;
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/**
	 * Registers only weather and reload; the game's constructor registers every vanilla command.
	 */
	public Commands() {
		// Each duration here is required and clear discards it; the game's weather makes the
		// duration optional and keeps clear weather for it.
		dispatcher.register(literal("weather").requires(hasPermission(LEVEL_GAMEMASTERS))
				.then(literal("rain").then(argument("duration", IntegerArgumentType.integer(0)).executes(ctx -> setWeather(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "duration")))))
				.then(literal("clear").then(argument("duration", IntegerArgumentType.integer(0)).executes(ctx -> setWeather(ctx.getSource(), 0)))));
		// A reload builds a new dispatcher, as the game does with the data packs.
		dispatcher.register(literal("reload").requires(hasPermission(LEVEL_GAMEMASTERS)).executes(ctx -> {
			ctx.getSource().sendSuccess(() -> Component.literal("Reloading!"), true);
			ctx.getSource().getServer().reloadResources();
			return 0;
		}));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	private static int setWeather(CommandSourceStack source, int rainTicks) {
		source.getServer().getAllLevels().forEach(level -> level.setRainTime(rainTicks));
		source.sendSuccess(() -> Component.literal(rainTicks > 0 ? "Changing to rain" : "Changing to clear"), true);
		return rainTicks;
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs a typed command; a syntax error or a refusal goes back to the source as a failure. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		try {
			dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public static Predicate<CommandSourceStack> hasPermission(int level) {
		return source -> source.hasPermission(level);
	}
}
