/*
 * Client side only: when the layer-definition event fires, binds each model's layer location to
 * its createBodyLayer factory so renderers can bake those layers.
 */
package net.mcreator.gggg.init;

import net.mcreator.gggg.client.model.Modelglassesfitts;
import net.mcreator.gggg.client.model.Modelroxyhat;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GgggModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A model whose layer is not registered here has no definition to bake.
		event.registerLayerDefinition(Modelglassesfitts.LAYER_LOCATION, Modelglassesfitts::createBodyLayer);
		event.registerLayerDefinition(Modelroxyhat.LAYER_LOCATION, Modelroxyhat::createBodyLayer);
	}
}
