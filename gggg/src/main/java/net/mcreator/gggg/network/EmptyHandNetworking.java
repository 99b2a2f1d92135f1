/*
 * Registers three empty client-to-server payloads on the mod's registrar and routes each to a
 * handler that runs on the main thread for the sending server player. The start-animation handler
 * broadcasts a shooting animation message to every player in the sender's dimension. The cast and
 * switch handlers hand the player to EmptyHandCasting.
 */
package net.mcreator.gggg.network;

import net.mcreator.gggg.init.EmptyHandCasting;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "gggg")
public class EmptyHandNetworking {
	/**
	 * Animation identifier that is sent to clients exactly as written.
	 */
	private static final String SHOOT_ANIMATION = "gggg:animation.model.strelba";

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		// Each payload type must be registered here before it can be received; playToServer
		// registers them as serverbound play-phase messages.
		PayloadRegistrar registrar = event.registrar("gggg");
		registrar.playToServer(EmptyHandStartAnimPayload.TYPE, EmptyHandStartAnimPayload.CODEC, EmptyHandNetworking::handleStartAnim);
		registrar.playToServer(EmptyHandCastPayload.TYPE, EmptyHandCastPayload.CODEC, EmptyHandNetworking::handleCast);
		registrar.playToServer(EmptyHandSwitchPayload.TYPE, EmptyHandSwitchPayload.CODEC, EmptyHandNetworking::handleSwitch);
	}

	private static void handleStartAnim(EmptyHandStartAnimPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			Player contextPlayer = context.player();
			if (contextPlayer instanceof ServerPlayer serverPlayer) {
				// The message carries the caster's entity id so receivers can identify the caster.
				// It goes to all players in the same level, including the sender.
				PacketDistributor.sendToPlayersInDimension(serverPlayer.level(),
						new PlayPlayerAnimationMessage(serverPlayer.getId(), SHOOT_ANIMATION, true, true));
			}
		});
	}

	private static void handleCast(EmptyHandCastPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			Player contextPlayer = context.player();
			if (contextPlayer instanceof ServerPlayer serverPlayer)
				EmptyHandCasting.cast(serverPlayer);
		});
	}

	/**
	 * As with the cast handler, only the sender is passed on, because the payload has no data to
	 * read.
	 */
	private static void handleSwitch(EmptyHandSwitchPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			Player contextPlayer = context.player();
			if (contextPlayer instanceof ServerPlayer serverPlayer)
				EmptyHandCasting.switchMode(serverPlayer);
		});
	}
}
