package net.mcreator.gggg.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.gggg.init.GgggModAttachments;
import net.mcreator.gggg.init.ManaHandler;
import net.mcreator.gggg.network.ManaSyncPayload;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

@EventBusSubscriber(modid = "gggg")
public class CommandHandler {

    @SubscribeEvent
    public static void onServerAboutToStart(ServerAboutToStartEvent event) {
        event.getServer().getCommands().getDispatcher().register(
            Commands.literal("gggg")
                .then(Commands.literal("biome")
                    .executes(CommandHandler::showBiome))
                .then(Commands.literal("refillmana")
                    .executes(CommandHandler::refillMana))
                .then(Commands.literal("setmana")
                    .then(Commands.argument("amount", IntegerArgumentType.integer(0, 1000000))
                        .executes(CommandHandler::setMana)))
        );
    }

    private static int showBiome(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();
        if (source.getEntity() instanceof ServerPlayer player) {
            Registry<Biome> biomeReg = player.level().registryAccess().lookupOrThrow(Registries.BIOME);
            Identifier biomeId = biomeReg.getKey(player.level().getBiome(player.blockPosition()).value());
            String dimName = player.level().dimension().toString();
            String biomeName = biomeId != null ? biomeId.toString() : "unknown";
            source.sendSuccess(
                () -> Component.literal("Biome: " + biomeName + ", Dimension: " + dimName),
                false
            );
            return 1;
        }
        source.sendFailure(Component.literal("Only players can use this command"));
        return 0;
    }

    private static int refillMana(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();
        if (source.getEntity() instanceof ServerPlayer player) {
            if (!GgggModAttachments.MANA.isBound() || !GgggModAttachments.MAX_MANA.isBound()
                    || !GgggModAttachments.MANA_TRAINING.isBound() || !GgggModAttachments.MANA_LEVEL.isBound()) {
                return 0;
            }
            int max = player.getData(GgggModAttachments.MAX_MANA);
            player.setData(GgggModAttachments.MANA, max);
            source.sendSuccess(() -> Component.literal("Mana refilled to " + max + "!"), false);
            int threshold = ManaHandler.getThreshold(player.getData(GgggModAttachments.MANA_LEVEL));
            player.connection.send(new ManaSyncPayload(max, max, player.getData(GgggModAttachments.MANA_TRAINING), threshold));
            return 1;
        }
        source.sendFailure(Component.literal("Only players can use this command"));
        return 0;
    }

    private static int setMana(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();
        if (source.getEntity() instanceof ServerPlayer player) {
            int amount = IntegerArgumentType.getInteger(ctx, "amount");
            if (!GgggModAttachments.MANA.isBound() || !GgggModAttachments.MAX_MANA.isBound()
                    || !GgggModAttachments.MANA_TRAINING.isBound() || !GgggModAttachments.MANA_LEVEL.isBound()) {
                return 0;
            }
            int max = player.getData(GgggModAttachments.MAX_MANA);
            if (amount > max) {
                max = amount;
                player.setData(GgggModAttachments.MAX_MANA, max);
            }
            player.setData(GgggModAttachments.MANA, amount);
            source.sendSuccess(() -> Component.literal("Mana set to " + amount + "!"), false);
            int threshold = ManaHandler.getThreshold(player.getData(GgggModAttachments.MANA_LEVEL));
            player.connection.send(new ManaSyncPayload(amount, max, player.getData(GgggModAttachments.MANA_TRAINING), threshold));
            return 1;
        }
        source.sendFailure(Component.literal("Only players can use this command"));
        return 0;
    }
}
