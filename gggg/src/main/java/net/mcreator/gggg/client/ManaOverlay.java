/*
 * Draws a mana bar on the client, just above the hotbar, but only while the local player is in the
 * gggg:reink dimension, the HUD is not hidden and the player is not a spectator. updateMana writes
 * the static fields, and the registered layer reads them each time it renders. The fill eases
 * toward the stored mana over several frames, while the number above the bar shows the stored
 * value at once. Until updateMana is first called, the bar shows 100/100 and the training counter
 * shows "✦ 100/100".
 */
package net.mcreator.gggg.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

@EventBusSubscriber(modid = "gggg", value = Dist.CLIENT)
public class ManaOverlay {

    private static float mana = 100f;
    private static float maxMana = 100f;
    /**
     * This is the eased value that sets the fill width, and it lags behind mana.
     */
    private static float displayMana = 100f;

    /**
     * training and nextThreshold only feed the counter drawn under the bar.
     */
    private static int training = 0;
    private static int nextThreshold = 100;

    private static final ResourceKey<Level> REINK_DIM =
            ResourceKey.create(Registries.DIMENSION, Identifier.parse("gggg:reink"));

    /**
     * Flooring maxMana at 1 keeps the ratio below from dividing by zero, and the floor on
     * nextThreshold keeps the counter's denominator positive. Mana is not capped at maxMana here.
     */
    public static void updateMana(int newMana, int newMaxMana, int newTraining, int newNextThreshold) {
        mana          = Math.max(0, newMana);
        maxMana       = Math.max(1, newMaxMana);
        training      = Math.max(0, newTraining);
        nextThreshold = Math.max(1, newNextThreshold);
    }

    @SubscribeEvent
    public static void registerOverlay(RegisterGuiLayersEvent event) {
        event.registerAbove(VanillaGuiLayers.HOTBAR, Identifier.parse("gggg:mana_bar"), (guiGraphics, deltaTracker) -> {
            Minecraft mc = Minecraft.getInstance();
            LocalPlayer player = mc.player;

            if (player == null) return;
            if (mc.gui.hud.isHidden()) return;
            // The player's dimension key is compared against REINK_DIM on every frame, so the bar
            // disappears as soon as the player leaves that dimension.
            if (player.level().dimension() != REINK_DIM) return;
            if (player.isSpectator()) return;

            // Плавный переход маны
            float delta = deltaTracker.getGameTimeDeltaPartialTick(false);
            // The step toward mana is at most 10% of the gap per frame, because it is scaled by
            // 0.1 times the partial tick. For example, with display 100, mana 50 and a partial
            // tick of 0.5, the factor is 0.05 and displayMana becomes 97.5.
            displayMana += (mana - displayMana) * Math.min(1f, delta * 0.1f);

            int screenWidth  = mc.getWindow().getGuiScaledWidth();
            int screenHeight = mc.getWindow().getGuiScaledHeight();

            int barWidth  = 182;
            int barHeight = 7;
            // The 182-pixel bar is centred horizontally, and its top sits 62 scaled pixels above
            // the bottom of the screen.
            int left      = screenWidth / 2 - barWidth / 2;
            int top       = screenHeight - 62;

            float ratio   = displayMana / maxMana;
            // The fill spans the 180 pixels inside a 1-pixel margin, so a ratio of 0.5 gives 90
            // pixels.
            int fillWidth = Math.round(ratio * (barWidth - 2));

            // Цвета
            int bgColor     = 0xCC000000;
            int borderColor = 0xFF1A0033;
            int fillStart   = 0xFF4B0082;
            int fillEnd     = 0xFF8A2BE2;
            int shineColor  = 0x55FFFFFF;

            // Фон с рамкой
            guiGraphics.fill(left - 1, top - 1, left + barWidth + 1, top + barHeight + 1, borderColor);
            guiGraphics.fill(left,     top,     left + barWidth,     top + barHeight,     bgColor);

            // Заливка с градиентом
            if (fillWidth > 0) {
                int fillEndX = left + 1 + fillWidth;
                // The gradient uses at most 30 bands. A 90-pixel fill gets 30 bands of 3 pixels,
                // and a 10-pixel fill gets 10 bands of 1 pixel. Each band's right edge is the next
                // band's left edge, so no gaps appear.
                int steps = Math.min(fillWidth, 30);
                for (int i = 0; i < steps; i++) {
                    float t     = (float) i / steps;
                    int   color = lerpColor(fillStart, fillEnd, t);
                    int   x     = left + 1 + (int)((float) i       / steps * fillWidth);
                    int   nextX = left + 1 + (int)((float)(i + 1) / steps * fillWidth);
                    // Bands stay 1 pixel clear of the background's top and bottom edges.
                    guiGraphics.fill(x, top + 1, nextX, top + barHeight - 1, color);
                }
                int shineY = top + 2;
                // A 2-pixel translucent white strip across the upper part of the fill acts as a
                // highlight.
                guiGraphics.fill(left + 2, shineY, left + 1 + fillWidth, shineY + 2, shineColor);
            }

            // Текст маны по центру над полоской
            String textStr   = (int) mana + "/" + (int) maxMana;
            String iconStr   = "✦";
            int    textWidth = mc.font.width(textStr);
            int    iconWidth = mc.font.width(iconStr);
            int    totalWidth = iconWidth + 2 + textWidth;
            // The icon, a 2-pixel gap and the text are centred over the bar as one unit, 11 pixels
            // above it. Both numbers are truncated to whole values.
            int    textX     = left + (barWidth - totalWidth) / 2;
            int    textY     = top - 11;

            guiGraphics.text(mc.font, Component.literal(iconStr), textX, textY, 0xFF8A2BE2);
            guiGraphics.text(mc.font, Component.literal(textStr), textX + iconWidth + 2, textY, 0xFFCCCCFF);

            // Счётчик тренировки — под полоской
            int remaining = Math.max(0, nextThreshold - training);
            String trainStr = "✦ " + remaining + "/" + nextThreshold;
            int trainX = left + (barWidth - mc.font.width(trainStr)) / 2;
            int trainY = top + barHeight + 3;
            guiGraphics.text(mc.font, Component.literal(trainStr), trainX, trainY, 0x99B39DDB);
        });
    }

    /**
     * Each ARGB channel is interpolated separately. Because t stays below 1 in the band loop, the
     * last band never reaches fillEnd exactly. For red at t 0.5, 75 + (138 − 75) × 0.5 = 106.5,
     * which rounds to 107.
     */
    private static int lerpColor(int c1, int c2, float t) {
        int a = lerp((c1 >> 24) & 0xFF, (c2 >> 24) & 0xFF, t);
        int r = lerp((c1 >> 16) & 0xFF, (c2 >> 16) & 0xFF, t);
        int g = lerp((c1 >>  8) & 0xFF, (c2 >>  8) & 0xFF, t);
        int b = lerp( c1        & 0xFF,  c2        & 0xFF, t);
        // When alpha is 0xFF, the shifted value becomes a negative int, which is still the
        // intended ARGB bit pattern.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int lerp(int a, int b, float t) {
        return Math.round(a + (b - a) * t);
    }
}
