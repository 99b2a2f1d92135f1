/*
 * Lets a server player sit on a StyllBlock by right-clicking it with the main hand. It spawns a
 * gravity-free, invulnerable SeatEntity just above the block and mounts the player on it. It then
 * turns the player to the block's FACING, starts the sit animation and plays a click sound.
 * Right-clicking again while riding a SeatEntity dismounts the player instead. playSitAnimation is
 * shared with ChairDismountHandler and keeps the player's persistent animation tags in step with
 * the animation packets sent to everyone in the dimension.
 */
package net.mcreator.gggg.init;

import net.mcreator.gggg.block.StyllBlock;
import net.mcreator.gggg.entity.SeatEntity;
import net.mcreator.gggg.network.PlayPlayerAnimationMessage;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "gggg")
public class ChairSitHandler {

    /**
     * Public because ChairDismountHandler compares the stored animation name against it.
     */
    public static final String SIT_ANIMATION = "gggg:animation.model.pkm_po_styl";
    private static final String SEAT_MARKER = "gggg_seat";

    /**
     * Added to the block's Y, so the seat sits 0.59375 blocks above the block's bottom face.
     */
    private static final double SEAT_HEIGHT = 0.59375;

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        // Only StyllBlock is handled. Any other block returns before the event is cancelled and
        // keeps its normal interaction.
        if (!(state.getBlock() instanceof StyllBlock)) return;

        // RightClickBlock fires once per hand, so ignoring the off hand keeps one click from
        // spawning two seats.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player = event.getEntity();
        if (!(player instanceof ServerPlayer serverPlayer)) return;
        if (!(level instanceof ServerLevel serverLevel)) return;

        // Cancelling comes before the toggle and already-riding checks, so those paths also
        // suppress the block's own use action.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);

        // A second click on the chair while seated stands the player up, and ChairDismountHandler
        // then clears the animation.
        if (serverPlayer.getVehicle() instanceof SeatEntity) {
            serverPlayer.stopRiding();
            return;
        }

        // A player already riding a non-seat vehicle is not moved onto the chair.
        if (serverPlayer.isPassenger()) return;

        // Example: facing NORTH has stepX 0 and stepZ -1, so the seat lands at x+0.5, z+0.62,
        // which is 0.12 south of the block centre.
        Direction facing = state.getValue(StyllBlock.FACING);
        // Немного сдвигаем точку сидения к “спинке” (противоположно взгляду)
        Vec3 seatPos = new Vec3(
                pos.getX() + 0.5 - facing.getStepX() * 0.12,
                pos.getY() + SEAT_HEIGHT,
                pos.getZ() + 0.5 - facing.getStepZ() * 0.12
        );

        SeatEntity seat = GgggModEntities.SEAT.get().create(serverLevel, EntitySpawnReason.EVENT);
        // If create returns null, nothing is spawned, but the click is still consumed.
        if (seat == null) return;

        seat.setPos(seatPos.x, seatPos.y, seatPos.z);
        seat.setNoGravity(true);
        seat.setInvulnerable(true);
        seat.getPersistentData().putString("seat_marker", SEAT_MARKER);

        // The seat has to be in the level before the player can start riding it.
        serverLevel.addFreshEntity(seat);

        // If mounting fails, the new seat is discarded so that no empty seat is left standing on
        // the block.
        boolean started = serverPlayer.startRiding(seat, true, true);
        if (!started) {
            seat.discard();
            return;
        }

        // Поворачиваем игрока по направлению стула
        float yaw = facing.toYRot();
        // Body and head yaw are both set from the block's facing, so the seated player looks the
        // way the chair points.
        serverPlayer.setYRot(yaw);
        serverPlayer.setYHeadRot(yaw);

        // Включаем анимацию
        playSitAnimation(serverPlayer, serverLevel, true);

        serverLevel.playSound(null, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5,
                SoundEvents.WOODEN_BUTTON_CLICK_ON, SoundSource.PLAYERS, 0.6f, 1.2f);
    }

    /**
     * With sit true, this stores SIT_ANIMATION, drops any pending reset flag and broadcasts the
     * animation for this player's entity id to every player in the dimension. With sit false, the
     * reset flag is set and the tag is removed only if the sit animation is the current one, so
     * other animations are not marked. The empty-name reset packet is sent in either case.
     */
    public static void playSitAnimation(ServerPlayer player, ServerLevel level, boolean sit) {
        CompoundTag data = player.getPersistentData();
        if (sit) {
            data.putString("PlayerCurrentAnimation", SIT_ANIMATION);
            data.remove("ResetPlayerAnimation");

            PacketDistributor.sendToPlayersInDimension(level,
                    new PlayPlayerAnimationMessage(player.getId(), SIT_ANIMATION, false, false));
        } else {
            if (SIT_ANIMATION.equals(data.getStringOr("PlayerCurrentAnimation", ""))) {
                data.putBoolean("ResetPlayerAnimation", true);
                data.remove("PlayerCurrentAnimation");
            }

            PacketDistributor.sendToPlayersInDimension(level,
                    new PlayPlayerAnimationMessage(player.getId(), "", true, false));
        }
    }
}
