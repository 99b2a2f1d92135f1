/*
 * Sets up the mod and runs delayed server work. The constructor attaches each content registry to
 * the mod event bus. registerPayloads binds each network payload to its codec and handler, in one
 * direction each. queueServerWork and tick share a static queue and a tick counter: a job is
 * stored with an absolute due tick, and the end-of-tick handler runs it once the counter reaches
 * that tick.
 */
package net.mcreator.gggg;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.gggg.client.ManaOverlay;
import net.mcreator.gggg.init.CustomItems;
import net.mcreator.gggg.init.GgggModAttachments;
import net.mcreator.gggg.init.GgggModBlocks;
import net.mcreator.gggg.init.GgggModEntities;
import net.mcreator.gggg.init.GgggModItems;
import net.mcreator.gggg.init.GgggModTabs;
import net.mcreator.gggg.network.EarthLiftPayload;
import net.mcreator.gggg.network.ManaSyncPayload;
import net.mcreator.gggg.network.PlayPlayerAnimationMessage;
import net.mcreator.gggg.network.SwordSwingPayload;
import net.mcreator.gggg.network.WeatherPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("gggg")
@EventBusSubscriber(modid = "gggg")
public class GgggMod {
	public static final String MODID = "gggg";

	/**
	 * Each REGISTRY is attached here in the constructor, so its entries are registered when the
	 * mod bus fires its registration events.
	 */
	public GgggMod(IEventBus modEventBus) {
		GgggModBlocks.REGISTRY.register(modEventBus);
		GgggModItems.REGISTRY.register(modEventBus);
		CustomItems.REGISTRY.register(modEventBus);
		GgggModEntities.REGISTRY.register(modEventBus);
		GgggModTabs.REGISTRY.register(modEventBus);
		GgggModAttachments.REGISTRY.register(modEventBus);
	}

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar(MODID);
		// The client shows what the server sends; the last three are requests from the client.
		registrar.playToClient(ManaSyncPayload.TYPE, ManaSyncPayload.CODEC, (payload, context) -> context.enqueueWork(
				() -> ManaOverlay.updateMana(payload.mana(), payload.maxMana(), payload.training(), payload.nextThreshold())));
		registrar.playToClient(PlayPlayerAnimationMessage.TYPE, PlayPlayerAnimationMessage.STREAM_CODEC, PlayPlayerAnimationMessage::handleData);
		registrar.playToServer(EarthLiftPayload.TYPE, EarthLiftPayload.CODEC, (payload, context) -> payload.handle(context));
		registrar.playToServer(WeatherPayload.TYPE, WeatherPayload.CODEC, (payload, context) -> payload.handle(context));
		registrar.playToServer(SwordSwingPayload.TYPE, SwordSwingPayload.CODEC, (payload, context) -> payload.handle(context));
	}

	/**
	 * tick holds the absolute server tick at which the action becomes due, not a delay.
	 */
	private record Work(int tick, Runnable action) {
	}

	private static final List<Work> workQueue = new ArrayList<>();
	/**
	 * Counts completed server ticks; it is static and not saved, so both it and the queue exist
	 * only in memory.
	 */
	private static int serverTicks;

	/** Runs the action on the server once the given number of server ticks has passed. */
	public static void queueServerWork(int tick, Runnable action) {
		// Example: with serverTicks at 100 and tick 20, the job is due at 120. It runs on the
		// twentieth Post tick from now, because the counter is raised before the check. A tick of
		// 0 or less runs on the next tick.
		workQueue.add(new Work(serverTicks + tick, action));
	}

	@SubscribeEvent
	public static void tick(ServerTickEvent.Post event) {
		serverTicks++;
		List<Work> due = new ArrayList<>();
		// due.add is only reached when the job is due and always returns true, so exactly the due
		// jobs are moved out of the queue.
		workQueue.removeIf(work -> work.tick() <= serverTicks && due.add(work));
		// Actions run after removeIf has finished, so an action that queues more work does not
		// change the list while it is being filtered; that new work waits for a later tick.
		due.forEach(work -> work.action().run());
	}
}
