// Stands in for the host: a small console that drives the stand-in as a player would, one line at a time.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Reads lines from standard input until the input ends or the line is quit, runs each one against
 * a single Host, then prints the host's news. Bad input does not end the loop: the helpers turn
 * parse and range errors into IllegalArgumentException, whose message is printed, and a line with
 * too few words prints a missing argument message for its verb.
 */
public class Console {
	public static void main(String[] args) throws IOException {
		Host host = new Host();
		System.out.println("gggg loaded; Dev is in " + host.player.level().dimension().identifier() + " at " + host.player.blockPosition() + ". Type /gggg help, status, or quit.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.strip();
			if (line.isEmpty())
				continue;
			if (line.equals("quit"))
				break;
			try {
				run(host, line.split("\\s+"));
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println(e instanceof IndexOutOfBoundsException ? "missing argument for " + line.split("\\s+")[0] : e.getMessage());
			}
			// § codes colour the chat in the game; here they are left out.
			host.news().forEach(news -> System.out.println(news.replaceAll("§.", "")));
		}
	}

	static void run(Host host, String[] a) {
		ServerPlayer player = host.player;
		ServerLevel level = player.level();
		switch (a[0]) {
			case "op" -> player.setPermissionLevel(number(a[1], 0, 4));
			case "tick" -> host.tick(a.length > 1 ? number(a[1], 1, 100000) : 1);
			case "give" -> player.getInventory().add(new ItemStack(item(a[1]), a.length > 2 ? number(a[2], 1, 6400) : 1));
			case "hold" -> hold(player, InteractionHand.MAIN_HAND, a[1]);
			case "offhand" -> hold(player, InteractionHand.OFF_HAND, a[1]);
			case "sneak" -> player.setShiftKeyDown(onOff(a[1]));
			case "look" -> {
				player.setYRot((float) decimal(a[1]));
				player.setXRot((float) decimal(a[2]));
			}
			case "tp" -> {
				ServerLevel target = a.length > 4 ? host.server.getLevel(key(Registries.DIMENSION, a[4], "dimension")) : level;
				if (target == null)
					throw new IllegalArgumentException("unknown dimension: " + a[4]);
				player.teleportTo(target, decimal(a[1]), decimal(a[2]), decimal(a[3]), java.util.Set.of(), player.getYRot(), player.getXRot(), false);
			}
			case "use" -> host.use();
			case "useon" -> host.useOn(pos(a, 1));
			case "useentity" -> host.useEntity(entity(level, a[1]));
			case "attack" -> {
				if (a.length > 1)
					host.attack(entity(level, a[1]));
				else
					host.attack();
			}
			case "key" -> host.pressKey(a[1]);
			case "setblock" -> level.setBlock(pos(a, 1), state(a[4]), 3);
			case "block" -> System.out.println(level.getBlockState(pos(a, 1)));
			case "summon" -> {
				EntityType<?> type = lookup(BuiltInRegistries.ENTITY_TYPE, a[1], "entity type");
				Entity entity = type.create(level, EntitySpawnReason.COMMAND);
				if (entity == null)
					throw new IllegalArgumentException("cannot summon " + a[1]);
				entity.setPos(decimal(a[2]), decimal(a[3]), decimal(a[4]));
				level.addFreshEntity(entity);
			}
			case "biome" -> level.setBiome(player.getBlockX(), player.getBlockZ(),
					level.registryAccess().lookupOrThrow(Registries.BIOME).get(id(a[1])).orElseThrow(() -> new IllegalArgumentException("unknown biome: " + a[1])));
			case "structure" -> level.addStructureStart(level.registryAccess().lookupOrThrow(Registries.STRUCTURE).get(id(a[1]))
					.orElseThrow(() -> new IllegalArgumentException("unknown structure: " + a[1])), pos(a, 2));
			case "data" -> {
				CompoundTag data = player.getPersistentData();
				// true or false becomes a boolean, an optional minus followed by digits becomes an
				// int, and anything else becomes a string: data x 12 stores the int 12, and data x
				// 1.5 stores the string 1.5.
				if (a[2].equals("true") || a[2].equals("false"))
					data.putBoolean(a[1], Boolean.parseBoolean(a[2]));
				else if (a[2].matches("-?\\d+"))
					data.putInt(a[1], Integer.parseInt(a[2]));
				else
					data.putString(a[1], a[2]);
			}
			case "grant" -> {
				AdvancementHolder advancement = host.server.getAdvancements().get(id(a[1]));
				if (advancement == null)
					throw new IllegalArgumentException("unknown advancement: " + a[1]);
				for (String criterion : player.getAdvancements().getOrStartProgress(advancement).getRemainingCriteria())
					player.getAdvancements().award(advancement, criterion);
			}
			case "die" -> {
				host.die();
				System.out.println("respawned in " + player.level().dimension().identifier() + " at " + player.position());
			}
			case "dismount" -> player.stopRiding();
			case "hud" -> host.hud().forEach(System.out::println);
			case "status" -> status(player);
			case "tab" -> lookup(BuiltInRegistries.CREATIVE_MODE_TAB, a[1], "creative tab").getDisplayItems()
					.forEach(stack -> System.out.println(BuiltInRegistries.ITEM.getKey(stack.getItem())));
			case "entities" -> level.getAllEntities().forEach(e -> System.out.println(e + (e instanceof LivingEntity l ? ", health " + l.getHealth() : "")));
			default -> {
				if (a[0].startsWith("/"))
					host.command(String.join(" ", a));
				else
					throw new IllegalArgumentException("unknown verb: " + a[0]);
			}
		}
	}

	/** Takes the item into the hand; what the hand held goes to the first free main slot other than the hand's. */
	private static void hold(ServerPlayer player, InteractionHand hand, String text) {
		ItemStack held = player.getItemInHand(hand);
		player.setItemInHand(hand, text.equals("empty") ? ItemStack.EMPTY : new ItemStack(item(text)));
		Inventory inventory = player.getInventory();
		// Slots 0 to 35 form the main inventory; the selected slot is skipped because it is the
		// main hand itself.
		for (int slot = 0; slot < 36 && !held.isEmpty(); slot++)
			if (slot != inventory.getSelectedSlot() && inventory.getItem(slot).isEmpty()) {
				inventory.setItem(slot, held);
				held = ItemStack.EMPTY;
			}
	}

	private static void status(ServerPlayer player) {
		System.out.println("health " + player.getHealth() + "/" + player.getMaxHealth() + ", mode " + player.gameMode() + ", effects " + player.getActiveEffects());
		System.out.println(NeoForgeRegistries.ATTACHMENT_TYPES.keySet().stream()
				.map(id -> id.getPath() + " " + player.getData(() -> NeoForgeRegistries.ATTACHMENT_TYPES.getValue(id))).collect(Collectors.joining(", ")));
		System.out.println("main hand " + player.getMainHandItem() + ", offhand " + player.getOffhandItem() + ", head " + player.getItemBySlot(net.minecraft.world.entity.EquipmentSlot.HEAD));
		System.out.println("at " + player.position() + " in " + player.level().dimension().identifier() + " facing " + player.getYRot() + " " + player.getXRot()
				+ (player.getVehicle() != null ? ", riding " + player.getVehicle().describe() : "") + (player.isShiftKeyDown() ? ", sneaking" : ""));
		System.out.println("data " + player.getPersistentData());
	}

	private static BlockState state(String text) {
		int bracket = text.indexOf('[');
		Block block = lookup(BuiltInRegistries.BLOCK, bracket < 0 ? text : text.substring(0, bracket), "block");
		BlockState state = block.defaultBlockState();
		if (bracket >= 0)
			for (String pair : text.substring(bracket + 1, text.length() - 1).split(","))
				state = with(state, block, pair.split("=", 2));
		return state;
	}

	private static <T extends Comparable<T>> BlockState with(BlockState state, Block block, String[] pair) {
		@SuppressWarnings("unchecked")
		Property<T> property = (Property<T>) block.getStateDefinition().getProperty(pair[0]);
		if (property == null || pair.length < 2)
			throw new IllegalArgumentException("unknown property: " + String.join("=", pair));
		return state.setValue(property, property.getValue(pair[1]).orElseThrow(() -> new IllegalArgumentException("bad value: " + String.join("=", pair))));
	}

	private static Item item(String text) {
		return lookup(BuiltInRegistries.ITEM, text, "item");
	}

	private static Entity entity(ServerLevel level, String text) {
		Entity entity = level.getEntity(number(text, 0, Integer.MAX_VALUE));
		if (entity == null)
			throw new IllegalArgumentException("no entity with id " + text);
		return entity;
	}

	private static <T> T lookup(Registry<T> registry, String text, String what) {
		T value = registry.getValue(id(text));
		// The item registry may answer air for an unknown id, so air counts as found only when the
		// text ends in air.
		if (value == null || (registry == BuiltInRegistries.ITEM && value == net.minecraft.world.item.Items.AIR && !text.endsWith("air")))
			throw new IllegalArgumentException("unknown " + what + ": " + text);
		return value;
	}

	private static <T> ResourceKey<T> key(ResourceKey<? extends Registry<T>> registry, String text, String what) {
		return ResourceKey.create(registry, id(text));
	}

	private static Identifier id(String text) {
		try {
			return Identifier.parse(text);
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("bad id: " + text);
		}
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(number(a[from], Integer.MIN_VALUE, Integer.MAX_VALUE), number(a[from + 1], Integer.MIN_VALUE, Integer.MAX_VALUE),
				number(a[from + 2], Integer.MIN_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * Range errors pass out of the try unchanged, since only NumberFormatException is caught.
	 */
	private static int number(String text, int min, int max) {
		try {
			int value = Integer.parseInt(text);
			if (value < min || value > max)
				throw new IllegalArgumentException("number out of range " + min + ".." + max + ": " + text);
			return value;
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("bad number: " + text);
		}
	}

	private static double decimal(String text) {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("bad number: " + text);
		}
	}

	private static boolean onOff(String text) {
		if (!text.equals("on") && !text.equals("off"))
			throw new IllegalArgumentException("expected on or off: " + text);
		return text.equals("on");
	}
}
