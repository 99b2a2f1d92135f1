package net.mcreator.gggg.init;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

// «Зыбкая мель»: каждая живая сущность в зоне вокруг заклинателя опускается
// на 5/16 блока и получает сильное замедление. Пока ловушка действует,
// горизонтальное движение и подъём гасятся каждый тик. Через DURATION_TICKS
// сущность поднимается обратно на 5/16 блока.
@EventBusSubscriber(modid = "gggg")
public class QuagmireHandler {

    /**
     * The sink depth is 0.3125 of a block. The same amount is added back when the entity is
     * released.
     */
    private static final double SINK = 5.0 / 16.0;
    private static final long DURATION_TICKS = 5 * 20; // 5 сек макс

    // игрок/моб в зоне -> серверный тик, когда эффект снимается
    private static final Map<UUID, Long> trappedUntil = new ConcurrentHashMap<>();
    // id сущности для поиска в её уровне
    private static final Map<UUID, Integer> trappedId = new ConcurrentHashMap<>();
    /**
     * The level is kept per entity so it can be found again in onServerTick, which knows only the
     * server.
     */
    private static final Map<UUID, ServerLevel> trappedLevel = new ConcurrentHashMap<>();

    private static void untrack(UUID uuid) {
        trappedUntil.remove(uuid);
        trappedId.remove(uuid);
        trappedLevel.remove(uuid);
    }

    private static Entity resolve(UUID uuid) {
        ServerLevel level = trappedLevel.get(uuid);
        Integer id = trappedId.get(uuid);
        if (level == null || id == null) return null;
        Entity e = level.getEntity(id);
        // id мог перейти к другой сущности — сверяем UUID
        return e != null && uuid.equals(e.getUUID()) ? e : null;
    }

    public static int trapArea(ServerLevel sl, ServerPlayer caster) {
        double x = caster.getX(), y = caster.getY(), z = caster.getZ();
        AABB box = new AABB(x - 3, y - 2, z - 3, x + 3, y + 2, z + 3);
        // The server tick count is used because onServerTick compares against that same counter.
        long until = sl.getServer().getTickCount() + DURATION_TICKS;
        int count = 0;
        // The caster is excluded. The box reaches 3 blocks horizontally and 2 blocks vertically
        // from the caster's feet.
        for (Entity e : sl.getEntities(caster, box)) {
            if (!(e instanceof LivingEntity le) || !le.isAlive()) continue;
            if (le instanceof ServerPlayer sp && (sp.isCreative() || sp.isSpectator())) continue;
            // An entity that is already trapped only gets its timer extended. It is not sunk
            // again, so each sink is matched by exactly one raise.
            if (trappedUntil.containsKey(le.getUUID())) { trappedUntil.put(le.getUUID(), until); count++; continue; }
            le.teleportTo(le.getX(), le.getY() - SINK, le.getZ());
            le.fallDistance = 0; // сброс накопленной высоты падения
            // Slowness lasts 120 ticks, which is 20 ticks longer than the trap itself.
            le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 6, false, true));
            trappedUntil.put(le.getUUID(), until);
            trappedId.put(le.getUUID(), le.getId());
            trappedLevel.put(le.getUUID(), sl);
            sl.sendParticles(ParticleTypes.POOF, le.getX(), le.getY() + 0.3, le.getZ(), 12, 0.4, 0.2, 0.4, 0.05);
            count++;
        }
        return count;
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        if (trappedUntil.isEmpty()) return;
        long now = event.getServer().getTickCount();
        // The keys are copied first because untrack removes entries during the loop.
        for (UUID uuid : trappedUntil.keySet().toArray(new UUID[0])) {
            Long until = trappedUntil.get(uuid);
            if (until == null) { untrack(uuid); continue; }
            Entity e = resolve(uuid);
            // An entity that is gone or dead is dropped without being raised back.
            if (e == null || e.isRemoved() || !(e instanceof LivingEntity le) || !le.isAlive()) { untrack(uuid); continue; }

            if (now >= until) {
                e.teleportTo(e.getX(), e.getY() + SINK, e.getZ());
                untrack(uuid);
                continue;
            }
            // гасим горизонтальное движение и подъём, падение вниз оставляем
            Vec3 dv = e.getDeltaMovement();
            // Horizontal speed is zeroed and any upward speed is cut to 0, while falling is kept.
            e.setDeltaMovement(new Vec3(0, Math.min(0, dv.y), 0));
            // A player's client moves it, so the server's change is sent to it.
            e.hurtMarked = true;
        }
    }
}
