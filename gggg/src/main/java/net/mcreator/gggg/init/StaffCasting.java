/*
 * Turns a server-side right-click with a staff into a spell cast, and also exposes entry points
 * that other code can call directly. A cast passes through the same gates in order: not a
 * spectator, in the ManaHandler.REINK_DIM dimension, holding a staff where required, and the mode
 * from MagicModeHandler unlocked. runMode then dispatches on the mode number to a procedure or to
 * one of the private spell methods. Each spell method first tries to pay its mana cost through
 * ManaHandler and returns with no effect if that fails. Otherwise it changes the world, plays
 * particles and a sound, and reports the result to the caster in chat.
 */
package net.mcreator.gggg.init;

import net.mcreator.gggg.item.RoxystaffItem;
import net.mcreator.gggg.item.RudeusstaffItem;
import net.mcreator.gggg.item.RudeusstafffarmItem;
import net.mcreator.gggg.item.RudeusstafffireItem;
import net.mcreator.gggg.item.RudeusstafflightningItem;
import net.mcreator.gggg.item.RudeusstaffrainItem;
import net.mcreator.gggg.item.RudeusstaffwaterItem;
import net.mcreator.gggg.item.WandsylphietteItem;
import net.mcreator.gggg.network.ManaSyncPayload;
import net.mcreator.gggg.network.PlayPlayerAnimationMessage;
import net.mcreator.gggg.procedures.RudeusstaffShootBigWaterProcedure;
import net.mcreator.gggg.procedures.RudeusstaffShootStoneBallProcedure;
import net.mcreator.gggg.procedures.RudeusstaffWeatherProcedure;
import net.mcreator.gggg.procedures.WandSylphiette1tShootFireProcedure;
import net.mcreator.gggg.procedures.WandSylphiette1tShootWaterProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Registration on the mod event bus lets the static onRightClickItem handler receive item
 * right-click events without any instance being created.
 */
@EventBusSubscriber(modid = "gggg")
public class StaffCasting {

    /** A right-click with a staff in the main hand casts, unless sneaking (the Rudeus staff then switches the mode). */
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Only the main hand is accepted, so the separate off-hand event for the same click cannot
        // cast a second time. The ServerPlayer pattern skips the client-side event, so spells run
        // only on the server.
        if (event.getHand() == InteractionHand.MAIN_HAND && event.getEntity() instanceof ServerPlayer player && !player.isShiftKeyDown())
            cast(player);
    }

    /**
     * Returns true when the stack's item is an instance of one of the eight staff and wand item
     * classes. A null or empty stack returns false before getItem is called.
     */
    public static boolean isStaff(ItemStack stack) {
        if (stack == null || stack.isEmpty()) return false;
        Item i = stack.getItem();
        // instanceof also accepts subclasses of these item classes, so a new staff that extends
        // one of them counts as a staff without any change here.
        return i instanceof RudeusstaffItem
                || i instanceof WandsylphietteItem
                || i instanceof RoxystaffItem
                || i instanceof RudeusstafffireItem
                || i instanceof RudeusstaffwaterItem
                || i instanceof RudeusstafflightningItem
                || i instanceof RudeusstafffarmItem
                || i instanceof RudeusstaffrainItem;
    }

    /** Проверяет, есть ли палочка в основной или второй руке игрока. */
    public static boolean isStaffOnPlayer(ServerPlayer player) {
        // This checks both hands, whereas cast only accepts a staff in the main hand.
        if (player == null) return false;
        return isStaff(player.getMainHandItem()) || isStaff(player.getOffhandItem());
    }

    /**
     * Кастуем заклинание текущего режима игрока.
     *
     * Сначала проверяем что у игрока вообще в руке палочка —
     * без палочки магия невозможна.
     */
    public static void cast(ServerPlayer player) {
        // The gates run cheapest first and any failure returns silently. A locked mode is the only
        // case that sends a message, and nothing in this method spends mana.
        if (player == null || player.isSpectator()) return;
        // Магия работает только в измерении Рейнкарнации
        if (player.level().dimension() != ManaHandler.REINK_DIM) return;

        // Проверяем палочку заранее — чтобы не кастовать без неё
        ItemStack stack = player.getMainHandItem();
        // Only the main-hand stack is checked, and that same stack is passed on to the procedures
        // as the item used for the spell.
        if (!isStaff(stack)) return;

        // Читаем текущий режим
        int mode = MagicModeHandler.getCurrentMode(player);

        // Если режим не разблокирован — сообщение и выходим
        if (!MagicModeHandler.isUnlocked(player, mode)) {
            // The mode is rejected before runMode, so a locked mode never reaches the mana payment
            // inside the spell methods and costs nothing.
            player.sendSystemMessage(Component.literal(
                    "§cРежим " + mode + " не разблокирован! Нужна книга/ачивка."));
            return;
        }

        // Вызываем заклинание
        runMode(player, mode, stack);
    }

    /**
     * Takes the mode from the caller instead of reading it from MagicModeHandler and skips the
     * staff check. The spectator, dimension and unlock gates still apply, in the same order as in
     * cast.
     */
    public static void castEmptyHand(ServerPlayer player, int mode) {
        if (player == null || player.isSpectator()) return;
        if (player.level().dimension() != ManaHandler.REINK_DIM) return;

        if (!MagicModeHandler.isUnlocked(player, mode)) {
            player.sendSystemMessage(Component.literal(
                    "§cРежим " + mode + " не разблокирован! Нужна книга/ачивка."));
            return;
        }

        // Передаём предмет из основной руки (может быть пустым)
        runMode(player, mode, player.getMainHandItem());
    }

    /**
     * A mode number with no matching case does nothing at all: no mana is spent and no message is
     * sent. For the procedure-backed modes, payment and effects are left to the procedure itself.
     */
    private static void runMode(ServerPlayer player, int mode, ItemStack stack) {
        switch (mode) {
            case MagicModeHandler.MODE_WATER:
                WandSylphiette1tShootWaterProcedure.execute(player.level(), player, stack);
                break;
            case MagicModeHandler.MODE_HEAL:
                castHeal(player);
                break;
            case MagicModeHandler.MODE_LIGHTNING:
                castLightning(player);
                break;
            case MagicModeHandler.MODE_FIRE:
            // MODE_FIRE and MODE_SMALL_FIRE fall through to the same fire procedure, so the two
            // modes behave the same here.
            case MagicModeHandler.MODE_SMALL_FIRE:
                WandSylphiette1tShootFireProcedure.execute(player.level(), player, stack);
                break;
            case MagicModeHandler.MODE_STONE:
                RudeusstaffShootStoneBallProcedure.execute(player.level(), player, stack);
                break;
            case MagicModeHandler.MODE_BIG_WATER:
                RudeusstaffShootBigWaterProcedure.execute(player.level(), player, stack);
                break;
            case MagicModeHandler.MODE_RAIN: {
                // Переключение погоды. Узнаём текущее состояние ДО вызова —
                // если сейчас дождь, станет светло (анимация mag_d2);
                // если светло, начнётся дождь (анимация mag_d).
                boolean wasRaining = player.level().isRaining();
                // The weather is read before the procedure runs, so the choice follows the state
                // the cast is about to change. For example, if it is raining, wasRaining is true,
                // the mag_d2 animation plays and the procedure is asked for rain = false.
                String anim = wasRaining ? "gggg:animation.model.mag_d2" : "gggg:animation.model.mag_d";
                playRainAnimation(player, anim);
                // The animation is sent before the weather changes, so clients start it even if
                // the procedure then does nothing.
                RudeusstaffWeatherProcedure.execute(player, !wasRaining);
                break;
            }
            case MagicModeHandler.MODE_FARM:
                castFarm(player);
                break;
            case MagicModeHandler.MODE_CURE:
                castCure(player);
                break;
            case MagicModeHandler.MODE_SUMMON_PLAYER:
                castSummonPlayer(player);
                break;
            case MagicModeHandler.MODE_SUMMON_MOB:
                castSummonMob(player);
                break;
            case MagicModeHandler.MODE_SUMMON_PLANT:
                castSummonPlant(player);
                break;
            case MagicModeHandler.MODE_QUAGMIRE:
                castQuagmire(player);
                break;
        }
    }

    /**
     * The animation packet goes to every player in the caster's dimension, so other players also
     * see the caster animate, not only the caster.
     */
    private static void playRainAnimation(ServerPlayer player, String animation) {
        if (!(player.level() instanceof ServerLevel sl)) return;
        PacketDistributor.sendToPlayersInDimension(sl,
                new PlayPlayerAnimationMessage(player.getId(), animation, false, false));
    }

    // ====================================================================
    // РЕЖИМ 2: МАГИЯ ЛЕЧЕНИЯ
    // Не нужно смотреть в сторону — лечит самого себя и восстанавливает 50% здоровья.
    // ====================================================================
    private static void castHeal(ServerPlayer player) {
        // Mana is paid before anything else, so a failed payment means no healing and no effects.
        // This check applies to every spell method below.
        if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_HEAL)) return;

        float max = player.getMaxHealth();
        // Heals half of maximum health. For example, with max 20 the player gains 10 points, and
        // heal does not raise health above the maximum, so a player at 15 ends at 20. The chat
        // message always says 50% whatever was actually restored.
        player.heal(max * 0.5f);

        ServerLevel sl = player.level();
        sl.sendParticles(ParticleTypes.HEART,
                player.getX(), player.getY() + 1, player.getZ(),
                20, 0.5, 0.5, 0.5, 0.1);
        sl.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1.0f, 1.0f);
        player.sendSystemMessage(Component.literal(
                "§d❤ Магия лечения! Восстановлено 50% здоровья."));
    }

    // ====================================================================
    // РЕЖИМ 3: МОЛНИЯ
    // Ищет ближайшую живую цель в радиусе 30 блоков.
    // Если цель найдена — бьёт в неё молнией.
    // Если целей нет — просто сообщение.
    // ====================================================================
    private static void castLightning(ServerPlayer player) {
        if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_LIGHTNING)) return;

        ServerLevel sl = player.level();
        // The box reaches 30 blocks past each side of the player's bounding box, so its corners
        // lie farther than 30 blocks. The distance check below cuts the search down to a sphere.
        AABB box = player.getBoundingBox().inflate(30.0, 30.0, 30.0);

        // Ищем ближайшую живую сущность (не себя)
        Entity target = null;
        // Starting at 30.0 instead of infinity means only entities strictly closer than 30 blocks
        // can be chosen. One at exactly 30.0 is skipped.
        double closest = 30.0;
        for (Entity e : sl.getEntities(player, box)) {
            // getEntities already leaves out the player passed as the first argument, and the
            // check here also skips non-living entities such as items and arrows.
            if (!(e instanceof LivingEntity) || e == player) continue;
            double d = e.distanceTo(player);
            if (d < closest) {
                closest = d;
                target = e;
            }
        }

        // Mana has already been spent at this point, so finding no target costs the full lightning
        // price.
        if (target == null) {
            player.sendSystemMessage(Component.literal("§cРядом нет цели для молнии!"));
            return;
        }

        // Бьём в цель молнией через api создания сущности
        double tx = target.getX(), ty = target.getY(), tz = target.getZ();
        // The bolt type is looked up by id in the entity registry. If the lookup is empty or
        // create returns null, no bolt spawns, but the particles, sound and success message below
        // still play.
        net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                .get(Identifier.parse("minecraft:lightning_bolt"))
                .ifPresent(ref -> {
                    Entity bolt = ref.value().create(sl, EntitySpawnReason.EVENT);
                    if (bolt != null) {
                        bolt.setPos(tx, ty, tz);
                        sl.addFreshEntity(bolt);
                    }
                });

        // Визуальные эффекты
        sl.sendParticles(ParticleTypes.ELECTRIC_SPARK,
                tx, ty + 1.0, tz,
                25, 0.5, 0.5, 0.5, 0.1);
        sl.playSound(null, tx, ty, tz,
                SoundEvents.TRIDENT_THUNDER, SoundSource.PLAYERS, 1.5f, 1.0f);

        player.sendSystemMessage(Component.literal("§e⚡ Молния призвана!"));
    }

    // ====================================================================
    // РЕЖИМ 11: МАГИЯ ИСЦЕЛЕНИЯ (снятие отравлений)
    // Ищет цель, на которую смотрит игрок (в радиусе 4.5 блоков),
    // и снимает с неё все отравляющие эффекты.
    // Если смотреть не на никого — снимает всё с самого себя.
    // ====================================================================
    private static void castCure(ServerPlayer player) {
        if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_CURE)) return;

        ServerLevel sl = player.level();

        // Пытаемся найти цель в прицеле
        LivingEntity target = findTarget(player);
        // If no one is in the aim box, the caster becomes the target, so the spell always cures
        // someone and mana is never spent on nothing to aim at.
        if (target == null) target = player;

        // cured is false only when the target had none of the handled effects and was not burning.
        // Mana is still spent in that case, and only the message changes.
        boolean cured = cure(target);

        if (cured) {
            sl.sendParticles(ParticleTypes.SWEEP_ATTACK,
                    target.getX(), target.getY() + 1, target.getZ(),
                    15, 0.4, 0.4, 0.4, 0.05);
            sl.playSound(null, target.getX(), target.getY(), target.getZ(),
                    SoundEvents.ZOMBIE_VILLAGER_CURE, SoundSource.PLAYERS, 1.0f, 1.0f);
            if (target == player) {
                player.sendSystemMessage(Component.literal("§a✨ Ты излечился от яда!"));
            } else {
                player.sendSystemMessage(Component.literal(
                        "§a✨ Ты излечил " + target.getName().getString() + " от яда!"));
            }
        } else {
            player.sendSystemMessage(Component.literal("§7✨ Исцеление: нечего лечить."));
        }
    }

    /**
     * Ищет ближайшую живую цель в направлении взгляда игрока (до 4.5 блоков).
     * Возвращает null если ничего нет.
     */
    private static LivingEntity findTarget(ServerPlayer player) {
        // Instead of casting an exact ray, builds a box from the eye to a point 4.5 blocks along
        // the look direction and grows it by 1 block on every side. The entity returned is the
        // living one inside that box whose position is closest to the player.
        ServerLevel sl = player.level();
        net.minecraft.world.phys.Vec3 eye = player.getEyePosition(1.0f);
        net.minecraft.world.phys.Vec3 look = player.getViewVector(1.0f);
        double range = 4.5;
        net.minecraft.world.phys.Vec3 end = eye.add(look.x * range, look.y * range, look.z * range);
        // Because this is a box and not a line, an entity slightly off the line of sight can still
        // be picked. For example, looking straight along +X, anything within 1 block of the
        // segment in Y or Z is included.
        AABB box = new AABB(eye, end).inflate(1.0);
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (Entity e : sl.getEntities(player, box)) {
            if (e == player || !(e instanceof LivingEntity le)) continue;
            // Squared distance keeps the same order as real distance without a square root, so the
            // nearest entity still wins.
            double d = le.distanceToSqr(player);
            if (d < bestDist) {
                bestDist = d;
                best = le;
            }
        }
        return best;
    }

    /**
     * Снимает отравляющие эффекты и горение с цели.
     * @return true если хотя бы один эффект был снят.
     */
    private static boolean cure(LivingEntity target) {
        // Each check is independent, so several effects can be removed in one call. any becomes
        // true if at least one of them or the burning was present.
        if (target == null) return false;
        boolean any = false;
        if (target.hasEffect(net.minecraft.world.effect.MobEffects.POISON)) {
            target.removeEffect(net.minecraft.world.effect.MobEffects.POISON);
            any = true;
        }
        if (target.hasEffect(net.minecraft.world.effect.MobEffects.WITHER)) {
            target.removeEffect(net.minecraft.world.effect.MobEffects.WITHER);
            any = true;
        }
        if (target.hasEffect(net.minecraft.world.effect.MobEffects.HUNGER)) {
            target.removeEffect(net.minecraft.world.effect.MobEffects.HUNGER);
            any = true;
        }
        if (target.hasEffect(net.minecraft.world.effect.MobEffects.WEAKNESS)) {
            target.removeEffect(net.minecraft.world.effect.MobEffects.WEAKNESS);
            any = true;
        }
        // Заодно убираем горение
        if (target.isOnFire()) {
            target.clearFire();
            any = true;
        }
        return any;
    }

    // ====================================================================
    // РЕЖИМ 10: МАГИЯ ФЕРМЫ
    // Превращает все блоки земли вокруг игрока в радиусе 4 блоков
    // в грядки. Потом можно хоть пшеницу, хоть морковку сажать.
    // ====================================================================
    private static void castFarm(ServerPlayer player) {
        if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_FARM)) return;

        ServerLevel sl = player.level();
        int count = 0;
        int radius = 4;

        // Covers a 9 by 9 square of 81 columns centred on the player's block. Only the single
        // layer directly below the player's feet is changed, so ground at a different height
        // inside the square is left alone.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos pos = player.blockPosition().offset(dx, 0, dz);
                // Берём блок на уровень ниже ног игрока
                BlockPos below = pos.below();
                BlockState ground = sl.getBlockState(below);
                // Если это земля/дёрн — делаем грядку
                if (ground.is(BlockTags.DIRT)) {
                    // Flag 3 updates neighbours and sends the change to clients, so players see
                    // the new farmland right away.
                    sl.setBlock(below, Blocks.FARMLAND.defaultBlockState(), 3);
                    count++;
                }
            }
        }

        // Визуальные эффекты
        sl.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                player.getX(), player.getY() + 1, player.getZ(),
                20, 0.5, 0.5, 0.5, 0.1);
        sl.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.CROP_PLANTED, SoundSource.PLAYERS, 1.0f, 1.0f);

        player.sendSystemMessage(Component.literal(
                "§a🌾 Магия фермы! Вспахано грядок: " + count));
    }

    // ====================================================================
    // РЕЖИМ 12: МАГИЯ ПРИЗЫВА ИГРОКА
    // 1. Ищет ближайшего игрока (ServerPlayer) на сервере
    // 2. Телепортирует его к стоящему игроку
    // 3. Отнимает ВСЮ ману у призванного
    // Если других игроков нет — призывает жителя.
    // ====================================================================
    private static void castSummonPlayer(ServerPlayer player) {
        // Every summon mode pays through tryConsumeManaAbsolute instead of tryConsumeMana, the
        // method the other spells use.
        if (!ManaHandler.tryConsumeManaAbsolute(player, ManaHandler.COST_SUMMON_PLAYER)) return;

        ServerLevel sl = player.level();

        // Ищем ближайшего серверного игрока (не себя)
        ServerPlayer target = null;
        double best = Double.MAX_VALUE;
        // The search covers every player on the server's player list, not only those in the
        // caster's level. The nearest is chosen by squared distance.
        for (ServerPlayer p : sl.getServer().getPlayerList().getPlayers()) {
            if (p == player) continue;
            double d = p.distanceToSqr(player);
            if (d < best) {
                best = d;
                target = p;
            }
        }

        // When another player is online they are summoned. Otherwise the else branch spawns a
        // villager instead, so the mana is always used for something.
        if (target != null) {
            // Телепортируем — используем teleportTo через dimension
            target.teleportTo(sl, player.getX() + 1, player.getY(), player.getZ() + 1,
                    java.util.Set.of(), target.getYRot(), target.getXRot(), false);
            // Визуальные эффекты
            sl.sendParticles(ParticleTypes.PORTAL,
                    target.getX(), target.getY() + 1, target.getZ(),
                    30, 0.5, 1.0, 0.5, 0.2);
            player.sendSystemMessage(Component.literal(
                    "§d✨ Призван игрок " + target.getName().getString()));
            target.sendSystemMessage(Component.literal(
                    "§d✨ Тебя призвал " + player.getName().getString()));
            
            // Помечаем игрока, чтобы у него не получалось колдовать больше
            target.getPersistentData().putBoolean("no_magic", true);
            
            // Отнимаем ВСЮ ману у призванного и обнуляем уровень
            if (GgggModAttachments.MANA.isBound() && GgggModAttachments.MAX_MANA.isBound()) {
                // All four mana values are reset, and a ManaSyncPayload with zeros and the level-0
                // threshold is sent so the target's client shows the new state. This only happens
                // when both the MANA and MAX_MANA attachments are bound, but the no_magic flag and
                // the warning message are applied in either case.
                target.setData(GgggModAttachments.MANA, 0);
                target.setData(GgggModAttachments.MAX_MANA, 0);
                target.setData(GgggModAttachments.MANA_TRAINING, 0);
                target.setData(GgggModAttachments.MANA_LEVEL, 0);
                target.connection.send(new ManaSyncPayload(0, 0, 0, ManaHandler.getThreshold(0)));
            }
            target.sendSystemMessage(Component.literal("§c⛔ Твоя мана обнулена — ты не можешь колдовать!"));
        } else {
            // Если игроков нет — призываем жителя
            net.minecraft.world.entity.EntityType<?> entType =
                    net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                            .getValue(Identifier.parse("minecraft:villager"));
            // getValue may return null here, so the villager is only created when the type
            // resolved. If creation fails, no particles or message follow, but the portal sound
            // below still plays.
            Entity ent = entType != null ? entType.create(sl, EntitySpawnReason.EVENT) : null;
            if (ent != null) {
                ent.setPos(player.getX() + 2, player.getY(), player.getZ() + 2);
                sl.addFreshEntity(ent);
                sl.sendParticles(ParticleTypes.PORTAL,
                        player.getX() + 2, player.getY() + 1, player.getZ() + 2,
                        20, 0.3, 0.5, 0.3, 0.1);
                player.sendSystemMessage(Component.literal("§eНет игроков рядом — призван житель"));
            }
        }

        // The portal sound plays at the caster's position in every branch, whether or not anything
        // was actually summoned.
        sl.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.PORTAL_TRIGGER, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    // ====================================================================
    // РЕЖИМ 13: МАГИЯ ПРИЗЫВА МОБА
    // Призывает случайного враждебного моба рядом с игроком
    // ====================================================================
    private static void castSummonMob(ServerPlayer player) {
        if (!ManaHandler.tryConsumeManaAbsolute(player, ManaHandler.COST_SUMMON_MOB)) return;

        ServerLevel sl = player.level();
        BlockPos pos = player.blockPosition().offset(2, 0, 2);

        // Список мобов для призыва
        String[] mobs = { "minecraft:zombie", "minecraft:skeleton", "minecraft:creeper" };
        // nextInt returns an index from 0 to 2 inclusive, so each of the three mob types has an
        // equal chance.
        String id = mobs[sl.getRandom().nextInt(mobs.length)];

        // If the registry lookup is empty or creation fails, nothing spawns, but the particles,
        // sound and message below still claim success.
        net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                .get(Identifier.parse(id))
                .ifPresent(ref -> {
                    Entity ent = ref.value().create(sl, EntitySpawnReason.EVENT);
                    if (ent != null) {
                        // Adding 0.5 to X and Z centres the mob on the block two east and two
                        // south of the player's block.
                        ent.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
                        sl.addFreshEntity(ent);
                    }
                });

        sl.sendParticles(ParticleTypes.SOUL,
                pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5,
                15, 0.5, 0.5, 0.5, 0.05);
        sl.playSound(null, pos.getX(), pos.getY(), pos.getZ(),
                SoundEvents.SOUL_ESCAPE, SoundSource.PLAYERS, 1.0f, 1.0f);

        player.sendSystemMessage(Component.literal("§c👹 Призван моб!"));
    }

    // ====================================================================
    // РЕЖИМ 14: МАГИЯ ПРИЗЫВА РАСТЕНИЙ
    // Сажает до 5 саженцев дуба рядом
    // ====================================================================
    private static void castSummonPlant(ServerPlayer player) {
        if (!ManaHandler.tryConsumeManaAbsolute(player, ManaHandler.COST_SUMMON_PLANT)) return;

        ServerLevel sl = player.level();
        int count = 0;

        // Ищем свободные блоки вокруг и ставим саженцы
        for (int dx = -2; dx <= 2 && count < 5; dx++) {
            for (int dz = -2; dz <= 2 && count < 5; dz++) {
                BlockPos p = player.blockPosition().offset(dx, 0, dz);
                BlockState state = sl.getBlockState(p);
                // Если воздух и под ним земля — ставим саженец
                if (state.isAir() && sl.getBlockState(p.below()).is(BlockTags.DIRT)) {
                    sl.setBlock(p, Blocks.OAK_SAPLING.defaultBlockState(), 3);
                    count++;
                }
            }
        }

        // Если не нашли места под саженцы — просто показываем частицы над блоками травы
        if (count == 0) {
            for (int dx = -3; dx <= 3; dx++) {
                for (int dz = -3; dz <= 3; dz++) {
                    BlockPos p = player.blockPosition().offset(dx, 0, dz);
                    BlockState s = sl.getBlockState(p);
                    if (s.is(Blocks.GRASS_BLOCK)) {
                        // Только зелёные частицы, блоки не меняются
                        sl.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                                p.getX() + 0.5, p.getY() + 1, p.getZ() + 0.5,
                                5, 0.3, 0.3, 0.3, 0.05);
                    }
                }
            }
        }

        sl.sendParticles(ParticleTypes.COMPOSTER,
                player.getX(), player.getY() + 1, player.getZ(),
                20, 1.0, 0.5, 1.0, 0.1);
        sl.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.BONE_MEAL_USE, SoundSource.PLAYERS, 1.0f, 1.0f);

        // The count reports only saplings that were actually placed, so a cast with no free spots
        // reports 0 after mana has been spent.
        player.sendSystemMessage(Component.literal("§a🌱 Призвано растений: " + count));
    }

    // ====================================================================
    // РЕЖИМ 15: МАГИЯ ТРЯСИНЫ
    // ====================================================================
    private static void castQuagmire(ServerPlayer player) {
        if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_QUAGMIRE)) return;
        ServerLevel sl = player.level();
        // QuagmireHandler.trapArea does the area work and returns how many entities it caught.
        // That number decides which message is sent, while the sound plays either way.
        int trapped = QuagmireHandler.trapArea(sl, player);
        sl.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.ROOTED_DIRT_PLACE, SoundSource.PLAYERS, 1.0f, 0.8f);
        if (trapped > 0) {
            player.sendSystemMessage(Component.literal("§6🟤 Трясина! Затянуто врагов: " + trapped));
        } else {
            player.sendSystemMessage(Component.literal("§7🟤 Трясина: рядом нет врагов."));
        }
    }
}
