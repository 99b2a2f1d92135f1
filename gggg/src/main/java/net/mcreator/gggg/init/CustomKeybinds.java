/*
 * Declares three client-only key mappings under one mod category and registers them when NeoForge
 * fires the key mapping registration event, which is found through the client-side event bus
 * subscriber annotation. The mappings are public static fields so other code can read their state.
 */
package net.mcreator.gggg.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(value = Dist.CLIENT, modid = "gggg")
public class CustomKeybinds {

    private static final KeyMapping.Category CATEGORY =
            new KeyMapping.Category(Identifier.parse("key.categories.gggg"));

    /**
     * Default keys are G for lift up, K for lift down and R for mode switch; KEYSYM matches them
     * by key symbol, and players can rebind them.
     */
    public static final KeyMapping LIFT_UP = new KeyMapping("key.gggg.lift_up",
            InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_G, CATEGORY);
    public static final KeyMapping LIFT_DOWN = new KeyMapping("key.gggg.lift_down",
            InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_K, CATEGORY);
    public static final KeyMapping SWITCH_MODE = new KeyMapping("key.gggg.switch_mode",
            InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_R, CATEGORY);

    /**
     * A mapping declared above but not registered here stays out of the controls screen.
     */
    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(LIFT_UP);
        event.register(LIFT_DOWN);
        event.register(SWITCH_MODE);
    }
}
