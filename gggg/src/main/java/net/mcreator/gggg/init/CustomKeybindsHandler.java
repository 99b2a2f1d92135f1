/*
 * Turns client input into server requests. On key presses with no screen open, SWITCH_MODE sends
 * EmptyHandSwitchPayload. LIFT_UP and LIFT_DOWN send an EarthLiftPayload carrying the direction,
 * but only in the REINK dimension and with a staff in the main hand. A main-hand right-click on
 * air sends the start-animation payload and then the cast payload. The class is subscribed for the
 * client dist only.
 */
package net.mcreator.gggg.init;

import net.mcreator.gggg.network.EarthLiftPayload;
import net.mcreator.gggg.network.EmptyHandCastPayload;
import net.mcreator.gggg.network.EmptyHandStartAnimPayload;
import net.mcreator.gggg.network.EmptyHandSwitchPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "gggg", value = Dist.CLIENT)
public class CustomKeybindsHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        LocalPlayer player = Minecraft.getInstance().player;
        // A key typed into chat or another open screen is text, not a spell.
        if (player == null || Minecraft.getInstance().screen != null) return;

        // Repeats and releases are ignored, so one press sends one packet.
        if (event.getAction() != GLFW.GLFW_PRESS) return;

        // The server switches the mode, in reink only.
        if (CustomKeybinds.SWITCH_MODE.getKey().getValue() == event.getKey()) {
            PacketDistributor.sendToServer(new EmptyHandSwitchPayload());
            return;
        }

        // Keys are matched on the raw key code bound to each mapping. If LIFT_UP and LIFT_DOWN
        // share a key, the payload reports up, because it carries only isLiftUp.
        boolean isLiftUp = CustomKeybinds.LIFT_UP.getKey().getValue() == event.getKey();
        boolean isLiftDown = CustomKeybinds.LIFT_DOWN.getKey().getValue() == event.getKey();

        if (!isLiftUp && !isLiftDown) return;

        // The dimension and staff checks run on the client before anything is sent. Outside that
        // dimension the key press is silently ignored.
        if (player.level().dimension() != ManaHandler.REINK_DIM) return;
        ItemStack stack = player.getMainHandItem();
        if (!StaffCasting.isStaff(stack)) {
            // Only the local player's chat shows this message, and no packet is sent.
            player.sendSystemMessage(Component.literal("§cВозьми посох в руку!"));
            return;
        }

        // The lift request goes through the raw connection rather than PacketDistributor. If there
        // is no connection, the player sees a chat warning instead.
        ClientPacketListener connection = Minecraft.getInstance().getConnection();
        if (connection != null) {
            connection.send(new ServerboundCustomPayloadPacket(new EarthLiftPayload(isLiftUp)));
        } else {
            player.sendSystemMessage(Component.literal("§cНет соединения с сервером!"));
        }
    }

    /** A right-click in the air with an empty main hand: the shoot animation, then the cast. */
    @SubscribeEvent
    public static void onRightClickEmpty(PlayerInteractEvent.RightClickEmpty event) {
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        PacketDistributor.sendToServer(new EmptyHandStartAnimPayload());
        // The animation payload is sent before the cast payload, and both go over the same
        // connection in that order.
        PacketDistributor.sendToServer(new EmptyHandCastPayload());
    }
}
