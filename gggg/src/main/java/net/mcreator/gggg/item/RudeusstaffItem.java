/*
 * Makes a sword-type staff, one per stack, whose clicks depend on the spell mode that
 * MagicModeHandler reports. A block click outside the projectile and heal modes runs the block
 * procedure. A click on a living entity in heal mode spends mana to heal it, and a sneaking use
 * hands mode switching to EmptyHandCasting. The static helpers keep a separate mode scheme: a
 * per-UUID map, a mode number written as the first custom model data float of held staffs,
 * advancement checks for modes 0 to 9, a wrap-around search over them, and swapping a staff stack
 * for another staff item.
 */
package net.mcreator.gggg.item;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.mcreator.gggg.init.EmptyHandCasting;
import net.mcreator.gggg.init.MagicModeHandler;
import net.mcreator.gggg.init.ManaHandler;
import net.mcreator.gggg.procedures.RudeusstaffPriShchielchkiePKMPoBlokuProcedure;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Staff of MagicModeHandler's spell modes 1 to 15, each unlocked by its book or advancement and kept
 * in the player's saved data. Sneak and use switches to the next unlocked mode; a plain use casts
 * through StaffCasting. The older per-player members below (modes 0 to 9, kept in memory only) are
 * no longer what the staff switches or casts with.
 */
public class RudeusstaffItem extends Item {

    // Режим каждого игрока хранится в памяти по его UUID
    private static final Map<UUID, Integer> playerModes = new ConcurrentHashMap<>();

    /**
     * Uses the wooden-tool block tag for drops, durability 100, mining speed 4, no extra attack
     * bonus and enchantability 2, and is repaired with items from the mod's
     * rudeusstaff_repair_items tag.
     */
    private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 100, 4f, 0f, 2, TagKey.create(Registries.ITEM, Identifier.parse("gggg:rudeusstaff_repair_items")));

    public RudeusstaffItem(Properties properties) {
        // Adds 3 attack damage and -3 attack speed as sword attributes, and limits each stack to
        // one staff.
        super(properties.sword(TOOL_MATERIAL, 3f, -3f).stacksTo(1));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltip, TooltipFlag flag) {
        // One fixed tooltip line, the same whatever mode the player or the stack is in.
        tooltip.accept(Component.literal("\u00a77Shift + \u041f\u041a\u041c \u2014 \u0441\u043c\u0435\u043d\u0438\u0442\u044c \u0440\u0435\u0436\u0438\u043c"));
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        // Sneaking passes here, so the game goes on to use(), where the sneaking click switches
        // the mode instead of running the block procedure.
        if (player != null && player.isShiftKeyDown()) {
            return InteractionResult.PASS;
        }

        // The player can be null here. getCurrentMode then gives water, so such clicks pass.
        int mode = MagicModeHandler.getCurrentMode(player);
        // Снарядные режимы и лечение кастует StaffCasting, а не клик по блоку
        if (mode == MagicModeHandler.MODE_WATER || mode == MagicModeHandler.MODE_FIRE || mode == MagicModeHandler.MODE_STONE || mode == MagicModeHandler.MODE_BIG_WATER || mode == MagicModeHandler.MODE_HEAL || mode == MagicModeHandler.MODE_SMALL_FIRE)
            return InteractionResult.PASS;

        // The base result is not used; this method returns SUCCESS once the procedure has run.
        super.useOn(context);
        // Lightning, farm, rain, earth lift and the modes from 11 up get this far. No unlock check
        // is made here.
        RudeusstaffPriShchielchkiePKMPoBlokuProcedure.execute(
                context.getLevel(),
                context.getClickedPos().getX(),
                context.getClickedPos().getY(),
                context.getClickedPos().getZ(),
                player,
                context.getItemInHand()
        );
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        // Sneaking switches the spell mode (written once, in EmptyHandCasting). A plain right-click
        // casts nothing here: any staff casts through StaffCasting.
        if (player.isShiftKeyDown() && player instanceof ServerPlayer serverPlayer) {
            EmptyHandCasting.switchMode(serverPlayer);
        }
        // SUCCESS is returned on both sides whether or not the player sneaks; on the client
        // nothing is switched.
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        int mode = MagicModeHandler.getCurrentMode(player);
        // All four conditions must hold, so healing only happens on the server; on the client, in
        // other modes or before the unlock, the click passes.
        if (mode == MagicModeHandler.MODE_HEAL && MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_HEAL) && target != null && !player.level().isClientSide()) {
            // Mana is checked first: without enough, the method fails with nothing healed, no
            // sound and no cooldown.
            if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_HEAL)) return InteractionResult.FAIL;
            target.heal(8.0f);
            player.level().playSound(null, target.getX(), target.getY(), target.getZ(), SoundEvents.HONEY_DRINK, SoundSource.PLAYERS, 0.7f, 1.2f);
            // 20 ticks, one second, before this stack can be used again.
            player.getCooldowns().addCooldown(stack, 20);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /**
     * The map is updated on both sides, but the model data only on the server. It is written to
     * each hand holding a staff as one float, so mode 4 becomes 4.0f.
     */
    public static void setMode(Player player, int mode) {
        if (player == null) return;
        playerModes.put(player.getUUID(), mode);
        if (!player.level().isClientSide()) {
            for (InteractionHand h : InteractionHand.values()) {
                ItemStack stack = player.getItemInHand(h);
                if (stack.getItem() instanceof RudeusstaffItem) {
                    stack.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(List.of((float) mode), List.of(), List.of(), List.of()));
                }
            }
        }
    }

    public static int getCurrentMode(Player player) {
        // A null player, or a player never given a mode, gives 0.
        if (player == null) return 0;
        return playerModes.getOrDefault(player.getUUID(), 0);
    }

    public static int getCurrentMode(ItemStack stack) {
        CustomModelData cmd = stack.get(DataComponents.CUSTOM_MODEL_DATA);
        if (cmd != null && cmd.floats() != null && !cmd.floats().isEmpty()) {
            // The first float is rounded, so 3.6f reads as mode 4; a missing component or an empty
            // float list gives 0.
            return Math.round(cmd.floats().get(0));
        }
        return 0;
    }

    public static boolean hasAchievement(Player player, String achievementId) {
        // Only a server player can be checked; on the client this is always false, as it is for an
        // id with no loaded advancement.
        if (player instanceof ServerPlayer serverPlayer) {
            AdvancementHolder adv = serverPlayer.level().getServer().getAdvancements().get(Identifier.parse(achievementId));
            if (adv == null) return false;
            // getOrStartProgress gives the player's progress for the advancement and starts an
            // entry if the player has none yet.
            AdvancementProgress progress = serverPlayer.getAdvancements().getOrStartProgress(adv);
            return progress.isDone();
        }
        return false;
    }

    public static boolean isUnlocked(Player player, int mode) {
        if (player == null) return false;

        // Each of modes 0 to 9 needs its own advancement. The checks are exact matches, so their
        // order does not matter, and any other number is locked.
        if (mode == 0) return hasAchievement(player, "gggg:lightning_magic");
        if (mode == 1) return hasAchievement(player, "gggg:water_magic_achievement");
        if (mode == 2) return hasAchievement(player, "gggg:farm_magic_achievement");
        if (mode == 3) return hasAchievement(player, "gggg:run_magic_achievement");
        if (mode == 4) return hasAchievement(player, "gggg:firemagicachievement");
        if (mode == 9) return hasAchievement(player, "gggg:fire_small_magic");
        if (mode == 5) return hasAchievement(player, "gggg:stone_ball_magic");
        if (mode == 6) return hasAchievement(player, "gggg:earth_lift_magic");
        if (mode == 7) return hasAchievement(player, "gggg:big_water_magic");
        if (mode == 8) return hasAchievement(player, "gggg:heal_magic");

        return false;
    }

    public static int getNextUnlockedMode(Player player, int currentMode) {
        // Tries the next ten numbers with wrap-around, the tenth being the current mode itself.
        // From mode 4 with only modes 1 and 8 unlocked, i=4 gives 8 first. If none is unlocked,
        // the current mode is kept.
        for (int i = 1; i <= 10; i++) {
            int nextMode = (currentMode + i) % 10;
            if (isUnlocked(player, nextMode)) return nextMode;
        }
        return currentMode;
    }

    public static void changeStaffMode(Player player, ItemStack currentStack, Item nextModeItem, String message) {
        // Runs only on the server. A new stack of the target item replaces the old one and keeps
        // its damage, and the map gets that item's mode.
        if (!player.level().isClientSide()) {
            int mode = modeForItem(nextModeItem);
            playerModes.put(player.getUUID(), mode);

            ItemStack newStack = new ItemStack(nextModeItem);
            newStack.setDamageValue(currentStack.getDamageValue());
            // When custom data is present, the components the old stack set are copied over the new
            // item's defaults. Otherwise only damage carries over.
            if (currentStack.has(DataComponents.CUSTOM_DATA)) {
                newStack.applyComponents(currentStack.getComponentsPatch());
            }

            // The hand is chosen by object identity: the main hand if its stack is this same
            // object, otherwise the off hand.
            InteractionHand hand = (player.getItemInHand(InteractionHand.MAIN_HAND) == currentStack) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
            player.setItemInHand(hand, newStack);
            player.sendSystemMessage(Component.literal(message));
        }
    }

    /**
     * Writes only the stack's model data and leaves the per-UUID map unchanged.
     */
    public static void setMode(ItemStack stack, int mode) {
        stack.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(List.of((float) mode), List.of(), List.of(), List.of()));
    }

    private static int modeForItem(Item item) {
        // Only these five staff types have a mode here; any other item, this class included, maps
        // to 0 like the lightning staff.
        if (item instanceof RudeusstafflightningItem) return 0;
        if (item instanceof RudeusstaffwaterItem) return 1;
        if (item instanceof RudeusstafffarmItem) return 2;
        if (item instanceof RudeusstaffrainItem) return 3;
        if (item instanceof RudeusstafffireItem) return 4;
        return 0;
    }
}
