package net.mcreator.gggg.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.gggg.GgggModPlayerAnimationAPI;
import net.mcreator.gggg.item.RudeusstaffItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "gggg")
public class CustomKeybindsHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return;
        if (event.getAction() != InputConstants.PRESS) return;

        if (event.getKey() == CustomKeybinds.LIFT_UP.getKey().getValue()) {
            ItemStack stack = player.getMainHandItem();
            if (stack.getItem() instanceof RudeusstaffItem && RudeusstaffItem.getCurrentMode(player) == 6) {
                GgggModPlayerAnimationAPI.earthLiftUp = true;
            }
        } else if (event.getKey() == CustomKeybinds.LIFT_DOWN.getKey().getValue()) {
            ItemStack stack = player.getMainHandItem();
            if (stack.getItem() instanceof RudeusstaffItem && RudeusstaffItem.getCurrentMode(player) == 6) {
                GgggModPlayerAnimationAPI.earthLiftUp = false;
            }
        }
    }
}
