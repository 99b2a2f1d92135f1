/*
 * Binds client renderers to three entity types when NeoForge fires the renderer registration
 * event: the two projectile types get the vanilla thrown-item renderer, and the seat gets
 * SeatRenderer.
 */
package net.mcreator.gggg.init;

import net.mcreator.gggg.entity.client.SeatRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "gggg", value = Dist.CLIENT)
public class GgggModExtraEntityRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // ThrownItemRenderer::new serves as the provider, so the renderer is built from the
        // event's context and draws the projectile as its item.
        event.registerEntityRenderer(GgggModExtraRegistries.STONE_PROJECTILE,
                ThrownItemRenderer::new);
        event.registerEntityRenderer(GgggModExtraRegistries.BIG_WATER_PROJECTILE,
                ThrownItemRenderer::new);
        // Сиденье — свой пустой EntityRenderer.
        event.registerEntityRenderer(GgggModEntities.SEAT.get(), SeatRenderer::new);
    }
}
