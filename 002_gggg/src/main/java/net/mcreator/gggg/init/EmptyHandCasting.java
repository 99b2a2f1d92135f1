package net.mcreator.gggg.init;

import net.mcreator.gggg.entity.StoneBallProjectileEntity;
import net.mcreator.gggg.entity.WaterProjectileEntity;
import net.mcreator.gggg.item.RudeusstaffItem;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;

public class EmptyHandCasting {

    private static final int MODE_WATER = 1;
    private static final int MODE_FIRE  = 4;
    private static final int MODE_STONE = 5;

    /** Цикл переключения магических шаров: вода → огонь → камень → вода… */
    private static final int[] BALL_MODES = { MODE_WATER, MODE_FIRE, MODE_STONE };

    /**
     * Каст с пустыми руками. Использует текущий режим жезла.
     */
    public static void cast(ServerPlayer player) {
        // Проверяем, что в руках действительно пусто
        if (!player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty()) {
            return;
        }

        int mode = RudeusstaffItem.getCurrentMode(player);
        switch (mode) {
            case MODE_WATER:
                castWater(player);
                break;
            case MODE_FIRE:
                castFire(player);
                break;
            case MODE_STONE:
                castStone(player);
                break;
        }
    }

    /**
     * Циклически переключает режим шара (вода→огонь→камень→вода…) — только среди
     * уже изученных.
     */
    public static void switchMode(ServerPlayer player) {
        int current = RudeusstaffItem.getCurrentMode(player);
        int newMode = getNextUnlockedBallMode(player, current);
        if (newMode == current) return;

        RudeusstaffItem.setMode(player, newMode);
        player.sendSystemMessage(Component.literal(modeName(newMode)));
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.PLAYERS, 0.7F, 1.5F);
    }

    /** Следующий по кругу изученный режим после {@code currentMode}. */
    private static int getNextUnlockedBallMode(ServerPlayer player, int currentMode) {
        int start = indexOf(currentMode);
        if (start < 0) {
            // Текущий режим не из цикла шаров — берём первый изученный
            for (int mode : BALL_MODES) {
                if (RudeusstaffItem.isUnlocked(player, mode)) return mode;
            }
            return currentMode; // ничего не изучено — не меняем
        }
        for (int offset = 1; offset <= BALL_MODES.length; offset++) {
            int mode = BALL_MODES[(start + offset) % BALL_MODES.length];
            if (RudeusstaffItem.isUnlocked(player, mode)) return mode;
        }
        return currentMode;
    }

    private static int indexOf(int mode) {
        for (int i = 0; i < BALL_MODES.length; i++) {
            if (BALL_MODES[i] == mode) return i;
        }
        return -1;
    }

    private static String modeName(int mode) {
        return switch (mode) {
            case MODE_WATER -> "§9💧 Режим: Водяной шар";
            case MODE_FIRE  -> "§c🔥 Режим: Огненный шар";
            case MODE_STONE -> "§8🪨 Режим: Каменный шар";
            default         -> "§7Режим: Неизвестно";
        };
    }

    private static Vec3 handPosition(ServerPlayer player) {
        Vec3 look = player.getViewVector(1.0f);
        Vec3 eye = player.getEyePosition(1.0f);
        double yaw = Math.toRadians(player.getYRot());
        double rightX = -Math.cos(yaw) * 0.3;
        double rightZ = -Math.sin(yaw) * 0.3;
        return eye.add(look.x * 0.5, look.y * 0.5 - 0.3, look.z * 0.5)
                  .add(rightX, 0, rightZ);
    }

    // ===========================
    // 💧 Водяной шар
    // ===========================
    private static void castWater(ServerPlayer player) {
        if (!RudeusstaffItem.isUnlocked(player, MODE_WATER)) return;
        if (!ManaHandler.tryConsumeMana(player, 8)) return;

        ServerLevel level = player.level();
        Vec3 handPos = handPosition(player);

        WaterProjectileEntity proj = new WaterProjectileEntity(
                GgggModEntities.WATER_PROJECTILE.get(), player, level, null);
        proj.setPos(handPos);
        proj.shoot(player.getViewVector(1.0f).x,
                   player.getViewVector(1.0f).y,
                   player.getViewVector(1.0f).z,
                   3.0f, 0.0f);
        level.addFreshEntity(proj);

        level.sendParticles(ParticleTypes.SPLASH, handPos.x, handPos.y, handPos.z,
                20, 0.3, 0.3, 0.3, 0.2);
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.PLAYER_SPLASH_HIGH_SPEED, SoundSource.PLAYERS, 1.0f, 1.5f);
    }

    // ===========================
    // 🔥 Огненный шар
    // ===========================
    private static void castFire(ServerPlayer player) {
        if (!RudeusstaffItem.isUnlocked(player, MODE_FIRE)) return;
        if (!ManaHandler.tryConsumeMana(player, 15)) return;

        ServerLevel level = player.level();
        Vec3 handPos = handPosition(player);

        Identifier fireballId = Identifier.parse("minecraft:fireball");
        BuiltInRegistries.ENTITY_TYPE.get(fireballId).ifPresent(ref -> {
            Entity fb = ref.value().create(level, EntitySpawnReason.EVENT);
            if (fb != null) {
                fb.setPos(handPos);
                double dx = player.getViewVector(1.0f).x;
                double dy = player.getViewVector(1.0f).y;
                double dz = player.getViewVector(1.0f).z;
                fb.setDeltaMovement(dx * 1.5, dy * 1.5, dz * 1.5);
                if (fb instanceof Projectile proj) {
                    proj.setOwner(player);
                }
                level.addFreshEntity(fb);
            }
        });

        level.sendParticles(ParticleTypes.FLAME, handPos.x, handPos.y, handPos.z,
                30, 0.3, 0.3, 0.3, 0.1);
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    // ===========================
    // 🪨 Каменный шар
    // ===========================
    private static void castStone(ServerPlayer player) {
        if (!RudeusstaffItem.isUnlocked(player, MODE_STONE)) return;
        if (!ManaHandler.tryConsumeMana(player, 15)) return;

        ServerLevel level = player.level();
        Vec3 handPos = handPosition(player);

        StoneBallProjectileEntity proj = new StoneBallProjectileEntity(
                GgggModExtraRegistries.STONE_PROJECTILE, player, level, null);
        proj.setPos(handPos);
        proj.shoot(player.getViewVector(1.0f).x,
                   player.getViewVector(1.0f).y,
                   player.getViewVector(1.0f).z,
                   3.0f, 0.0f);
        proj.setBaseDamage(6.0);
        level.addFreshEntity(proj);

        level.sendParticles(ParticleTypes.POOF, handPos.x, handPos.y, handPos.z,
                15, 0.3, 0.3, 0.3, 0.05);
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.STONE_PLACE, SoundSource.PLAYERS, 1.0f, 1.2f);
    }
}
