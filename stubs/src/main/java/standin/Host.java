// Stands in for the host: boots the mods, a server with its integrated client, and the player "Dev" (op 4) in gggg:reink on a 16 x 16 grass floor.
package standin;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class Host {
	public static final ResourceKey<Level> REINK = ResourceKey.create(Registries.DIMENSION, Identifier.parse("gggg:reink"));
	public final MinecraftServer server;
	public final Minecraft client;
	public final ServerPlayer player;

	public Host() {
		ModLoader.load();
		server = new MinecraftServer();
		client = Minecraft.start(server);
		ServerLevel reink = server.getLevel(REINK);
		for (int x = -8; x < 8; x++)
			for (int z = -8; z < 8; z++)
				reink.setBlock(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		player = server.addPlayer("Dev", REINK, new Vec3(0.5, 64, 0.5));
		player.setPermissionLevel(4);
		client.sync();
		news();
		NetworkRegistry.DELIVERED.clear();
	}

	/** A right-click in the air: each hand in turn, an empty one on the client, an item on both sides, until one acts. */
	public void use() {
		rightClick(null, null);
	}

	/** A right-click on the top face of a block; a hand whose item passes goes on to use the item. */
	public void useOn(BlockPos pos) {
		rightClick(pos, null);
	}

	/** A right-click on an entity; a hand whose item passes goes on to use the item. */
	public void useEntity(Entity target) {
		rightClick(null, target);
	}

	private void rightClick(BlockPos pos, Entity target) {
		client.sync();
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.getItemInHand(hand);
			InteractionResult result = InteractionResult.PASS;
			if (target != null) {
				PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
				result = event.isCanceled() ? event.getCancellationResult()
						: target instanceof LivingEntity living ? stack.getItem().interactLivingEntity(stack, player, living, hand) : InteractionResult.PASS;
			} else if (pos != null) {
				NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(client.player, hand, pos, Direction.UP));
				PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, Direction.UP));
				result = event.isCanceled() ? event.getCancellationResult()
						: stack.getItem().useOn(new UseOnContext(player.level(), player, hand, stack, pos, Direction.UP));
			}
			if (result != InteractionResult.PASS)
				return;
			if (stack.isEmpty()) {
				if (pos == null && target == null)
					NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickEmpty(client.player, hand));
				continue;
			}
			NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(client.player, hand));
			PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
			result = event.isCanceled() ? event.getCancellationResult() : stack.getItem().use(player.level(), player, hand);
			if (result != InteractionResult.PASS)
				return;
		}
	}

	/** A left-click in the air, posted on the client only, as NeoForge does. */
	public void attack() {
		client.sync();
		NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(client.player));
	}

	/** A left-click on an entity: the vanilla hit with the player's attack damage unless a handler cancels it. */
	public void attack(Entity target) {
		if (!NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, target)).isCanceled())
			target.hurt(player.damageSources().playerAttack(player), (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	/** Presses the key of a registered key mapping, as named without "key.gggg." (lift_up, lift_down, switch_mode). */
	public void pressKey(String name) {
		KeyMapping mapping = RegisterKeyMappingsEvent.MAPPINGS.stream().filter(m -> m.getName().endsWith("." + name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("unknown key: " + name));
		client.sync();
		NeoForge.EVENT_BUS.post(new InputEvent.Key(mapping.getKey().getValue(), 0, InputConstants.PRESS, 0));
	}

	/** Kills the player, as /kill would, and brings it back. */
	public void die() {
		player.hurt(player.damageSources().genericKill(), Float.MAX_VALUE);
		if (player.isDeadOrDying())
			server.respawn(player);
	}

	/** Draws the gui layers of the client once. */
	public List<String> hud() {
		client.sync();
		return RegisterGuiLayersEvent.renderAll(DeltaTracker.ONE).drawn;
	}

	/** Runs a chat command as the player, with or without its slash. */
	public void command(String line) {
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	/** What happened since the last call: chat the player and its client received, and every level's events. */
	public List<String> news() {
		List<String> lines = new ArrayList<>();
		drain(player.messages, lines, "");
		if (client.player != null)
			drain(client.player.messages, lines, "[client] ");
		drain(server.log, lines, "[server] ");
		for (ServerLevel level : server.getAllLevels()) {
			for (String event : level.events)
				lines.add("  " + (level.dimension() == player.level().dimension() ? "" : level.dimension().identifier() + ": ") + event);
			level.events.clear();
		}
		if (client.level != null)
			client.level.events.clear();
		return lines;
	}

	private static void drain(List<Component> messages, List<String> lines, String prefix) {
		for (Component message : messages)
			lines.add(prefix + message.getString());
		messages.clear();
	}
}
