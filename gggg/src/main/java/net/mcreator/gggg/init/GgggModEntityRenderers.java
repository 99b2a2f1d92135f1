/*
 * On the client only, binds renderers to two entity types: the water projectile is drawn with the
 * vanilla thrown-item renderer, and the Rudeus entity uses its own renderer class.
 */
package net.mcreator.gggg.init;

import net.mcreator.gggg.client.renderer.RudeusGreyratkidsRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber({Dist.CLIENT})
public class GgggModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(GgggModEntities.WATER_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(GgggModEntities.RUDEUS_GREYRATKIDS.get(), RudeusGreyratkidsRenderer::new);
	}
}
