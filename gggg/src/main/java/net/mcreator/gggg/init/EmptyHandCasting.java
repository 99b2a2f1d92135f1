/*
 * Runs empty-hand spells on the server and cycles the player's spell mode. cast reads the current
 * mode from MagicModeHandler. It then fires one of three projectiles defined here (water, fire,
 * stone) or passes the mode on to StaffCasting.castEmptyHand. switchMode walks BALL_MODES from the
 * current entry, skips locked modes and saves the result through MagicModeHandler.setMode, so the
 * mode itself is stored there and not in this class. Each local spell checks the unlock, then
 * spends mana, then spawns its entity at the point handPosition gives, followed by particles and a
 * sound.
 */
package net.mcreator.gggg.init;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/**
 * Магия пустой рукой: применение текущего режима и переключение
 * между разблокированными режимами.
 */
public class EmptyHandCasting {

    /**
     * Mode ids used by this class. They match the labels modeName gives for 1, 4, 5, 6 and 7; the
     * other modes come from MagicModeHandler.
     */
    private static final int MODE_WATER = 1;
    private static final int MODE_FIRE = 4;
    private static final int MODE_STONE = 5;
    private static final int MODE_EARTH_LIFT = 6;
    private static final int MODE_BIG_WATER = 7;

    // Режимы, между которыми переключается пустая рука (по порядку)
    private static final int[] BALL_MODES = {
        MODE_WATER, MagicModeHandler.MODE_HEAL, MagicModeHandler.MODE_LIGHTNING, MODE_FIRE, MODE_STONE, MODE_EARTH_LIFT,
        MODE_BIG_WATER, MagicModeHandler.MODE_RAIN, MagicModeHandler.MODE_SMALL_FIRE, MagicModeHandler.MODE_FARM,
        MagicModeHandler.MODE_CURE, MagicModeHandler.MODE_SUMMON_PLAYER, MagicModeHandler.MODE_SUMMON_MOB,
        MagicModeHandler.MODE_SUMMON_PLANT, MagicModeHandler.MODE_QUAGMIRE
    };

    // ── АКТИВНОЕ ИСПОЛЬЗОВАНИЕ ПУСТОЙ РУКОЙ ──────────────────────────────────

    public static void cast(ServerPlayer player) {
        // Casting only happens when both hands are empty, so a held item or anything in the
        // offhand cancels it.
        if (!player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty()) return;
        int mode = MagicModeHandler.getCurrentMode(player);
        // Only the three projectile modes are handled here. Every other mode, including ids
        // outside BALL_MODES, goes to StaffCasting as the raw number.
        switch (mode) {
            case MODE_WATER -> castWater(player);
            case MODE_FIRE -> castFire(player);
            case MODE_STONE -> castStone(player);
            default -> StaffCasting.castEmptyHand(player, mode);
        }
    }

    // ── ПЕРЕКЛЮЧЕНИЕ РЕЖИМА ──────────────────────────────────────────────────

    /** Переключение на следующий разблокированный режим; работает только в измерении REINK_DIM. */
    public static void switchMode(ServerPlayer player) {
        if (player.level().dimension() != ManaHandler.REINK_DIM) {
            return;
        }

        // The current mode is read first so the scan can begin right after it and end on it.
        int current = MagicModeHandler.getCurrentMode(player);
        int newMode = getNextUnlockedMode(player, current);

        // -1 means no mode in BALL_MODES is unlocked, including the current one.
        if (newMode == -1) {
            player.sendSystemMessage(Component.literal("§cНет разблокированных режимов! Найди книги заклинаний."));
            return;
        }

        // The only unlocked mode is the current one, so the name is shown again without a sound or
        // a mode change.
        if (newMode == current) {
            player.sendSystemMessage(Component.literal(modeName(newMode)));
            return;
        }

        // The new mode is stored before the message and sound, so the name shown is the mode now
        // in effect.
        MagicModeHandler.setMode(player, newMode);
        player.sendSystemMessage(Component.literal(modeName(newMode)));
        // A null player makes the sound play for everyone in range, the caster included, at the
        // caster's position.
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.PLAYERS, 0.7f, 1.5f);
    }

    /**
     * Returns the first unlocked mode after currentMode in BALL_MODES order, wrapping past the
     * end. If currentMode is not in the list, the scan starts at index 0. Returns -1 when nothing
     * is unlocked.
     */
    private static int getNextUnlockedMode(ServerPlayer player, int currentMode) {
        int start = indexOf(currentMode);
        // A start of -1 puts the first candidate at index 0, so an unknown current mode is scanned
        // from the head of BALL_MODES.
        if (start < 0) start = -1;

        // i runs up to the full length, so the last candidate is currentMode itself. Example: with
        // 15 modes and current = 15 (index 14), i = 1 gives idx 0 (mode 1), and i = 15 gives idx
        // 14 again.
        for (int i = 1; i <= BALL_MODES.length; i++) {
            int idx = (start + i) % BALL_MODES.length;
            int candidate = BALL_MODES[idx];
            if (MagicModeHandler.isUnlocked(player, candidate)) return candidate;
        }
        return -1;
    }

    /**
     * Steps to the next entry of BALL_MODES without checking unlocks. Example: the last entry,
     * index 14, wraps to index 0, and a mode not in the list gives the first entry.
     */
    private static int getNextBallMode(int currentMode) {
        int start = indexOf(currentMode);
        if (start < 0) return BALL_MODES[0];
        return BALL_MODES[(start + 1) % BALL_MODES.length];
    }

    /**
     * Returns the position of mode in BALL_MODES, or -1 if it is absent.
     */
    private static int indexOf(int mode) {
        // Linear scan where the first match wins; each mode appears once in the list.
        for (int i = 0; i < BALL_MODES.length; i++) {
            if (BALL_MODES[i] == mode) return i;
        }
        return -1;
    }

    /**
     * Text for the chat message. § codes set the colour. Modes outside 1..15 get the "unknown"
     * text.
     */
    private static String modeName(int mode) {
        return switch (mode) {
            case 1 -> "§9💧 Режим: Водяной шар";
            case 2 -> "§d💖 Режим: Лечение";
            case 3 -> "§e⚡ Режим: Молния";
            case 4 -> "§c🔥 Режим: Огненный шар";
            case 5 -> "§8🪨 Режим: Каменный шар";
            case 6 -> "§6⛰ Режим: Земляной лифт";
            case 7 -> "§b🌊 Режим: Большой водяной шар";
            case 8 -> "§7🌧\ufe0f Режим: Дождь/погода";
            case 9 -> "§c🔥 Режим: Малый огонь";
            case 10 -> "§a🌾 Режим: Ферма";
            case 11 -> "§a✨ Режим: Исцеление от яда";
            case 12 -> "§d🔮 Режим: Призыв игрока (500 маны)";
            case 13 -> "§c👹 Режим: Призыв моба (250 маны)";
            case 14 -> "§a🌱 Режим: Призыв растения (100 маны)";
            case 15 -> "§6🟤 Режим: Трясина";
            default -> "§7Режим: Неизвестно";
        };
    }

    // ── УТИЛИТЫ ───────────────────────────────────────────────────────────────

    private static net.minecraft.world.phys.Vec3 handPosition(ServerPlayer player) {
        // Spawn point for spells: half a block along the look direction from the eyes and 0.3
        // lower, then 0.3 to the side based on yaw alone. Example: at yaw 0 the side offset is
        // (-0.3, 0, 0), and at yaw 90 it is (0, 0, -0.3). The offset is always level, so pitch
        // never moves it sideways.
        net.minecraft.world.phys.Vec3 look = player.getViewVector(1.0f);
        net.minecraft.world.phys.Vec3 eye = player.getEyePosition(1.0f);
        double yaw = Math.toRadians(player.getYRot());
        double rightX = -Math.cos(yaw) * 0.3;
        double rightZ = -Math.sin(yaw) * 0.3;
        return eye.add(look.x * 0.5, look.y * 0.5 - 0.3, look.z * 0.5).add(rightX, 0, rightZ);
    }

    // ── ЗАКЛИНАНИЯ ───────────────────────────────────────────────────────────

    private static void castWater(ServerPlayer player) {
        // The unlock is checked before mana, so a locked mode costs nothing. If tryConsumeMana
        // returns false, the cast ends with nothing spawned.
        if (!MagicModeHandler.isUnlocked(player, MODE_WATER)) return;
        if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_WATER)) return;

        ServerLevel serverLevel = player.level();
        net.minecraft.world.phys.Vec3 handPos = handPosition(player);

        net.mcreator.gggg.entity.WaterProjectileEntity waterBall =
                new net.mcreator.gggg.entity.WaterProjectileEntity(
                        GgggModEntities.WATER_PROJECTILE.get(), player, serverLevel, null);
        waterBall.setPos(handPos);
        // Speed 3 with zero inaccuracy along the look vector. The position is set first so the
        // flight starts at the hand, and the entity only enters the world at addFreshEntity.
        waterBall.shoot(player.getViewVector(1.0f).x, player.getViewVector(1.0f).y, player.getViewVector(1.0f).z, 3.0f, 0);
        serverLevel.addFreshEntity(waterBall);
        serverLevel.sendParticles(ParticleTypes.SPLASH, handPos.x, handPos.y, handPos.z,
                20, 0.3, 0.3, 0.3, 0.2);
        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.PLAYER_SPLASH_HIGH_SPEED, SoundSource.PLAYERS, 1.0f, 1.5f);
    }

    private static void castFire(ServerPlayer player) {
        if (!MagicModeHandler.isUnlocked(player, MODE_FIRE)) return;
        if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_FIRE)) return;

        ServerLevel serverLevel = player.level();
        net.minecraft.world.phys.Vec3 handPos = handPosition(player);

        // The vanilla fireball type is looked up by id and an entity is created only if the type
        // is present; the particles and sound below run either way.
        net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.get(
                Identifier.parse("minecraft:fireball")).ifPresent(reference -> {
            net.minecraft.world.entity.Entity fireball =
                    reference.value().create(serverLevel, net.minecraft.world.entity.EntitySpawnReason.EVENT);
            if (fireball != null) {
                fireball.setPos(handPos);
                double dx = player.getViewVector(1.0f).x * 1.5;
                double dy = player.getViewVector(1.0f).y * 1.5;
                double dz = player.getViewVector(1.0f).z * 1.5;
                // Velocity is the look vector times 1.5, set directly rather than through shoot,
                // so there is no spread.
                fireball.setDeltaMovement(dx, dy, dz);
                if (fireball instanceof net.minecraft.world.entity.projectile.Projectile proj) {
                    // Only a Projectile carries an owner, and here the caster becomes the
                    // fireball's owner.
                    proj.setOwner(player);
                }
                serverLevel.addFreshEntity(fireball);
            }
        });
        serverLevel.sendParticles(ParticleTypes.FLAME, handPos.x, handPos.y, handPos.z,
                30, 0.3, 0.3, 0.3, 0.1);
        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    private static void castStone(ServerPlayer player) {
        if (!MagicModeHandler.isUnlocked(player, MODE_STONE)) return;
        // Same order as castWater: unlock, then mana, then spawn.
        if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_STONE_BALL)) return;

        ServerLevel serverLevel = player.level();
        net.minecraft.world.phys.Vec3 handPos = handPosition(player);

        net.mcreator.gggg.entity.StoneBallProjectileEntity stoneBall =
                new net.mcreator.gggg.entity.StoneBallProjectileEntity(
                        net.mcreator.gggg.init.GgggModExtraRegistries.STONE_PROJECTILE,
                        player, serverLevel, null);
        stoneBall.setPos(handPos);
        stoneBall.shoot(player.getViewVector(1.0f).x, player.getViewVector(1.0f).y, player.getViewVector(1.0f).z, 3.0f, 0);
        // Base damage is set before addFreshEntity, so it is in place when the ball enters the
        // world.
        stoneBall.setBaseDamage(6.0);
        serverLevel.addFreshEntity(stoneBall);
        serverLevel.sendParticles(ParticleTypes.POOF, handPos.x, handPos.y, handPos.z,
                15, 0.3, 0.3, 0.3, 0.05);
        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.STONE_PLACE, SoundSource.PLAYERS, 1.0f, 1.2f);
    }
}
