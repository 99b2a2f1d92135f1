package net.mcreator.gggg.init;

import net.mcreator.gggg.client.model.Modelglassesfitts;
import net.mcreator.gggg.client.model.Modelroxyhat;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only subscriber, so the model classes are loaded only on the physical client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class GgggModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each LAYER_LOCATION has to be registered here before a renderer can look the layer up.
		event.registerLayerDefinition(Modelroxyhat.LAYER_LOCATION, Modelroxyhat::createBodyLayer);
		event.registerLayerDefinition(Modelglassesfitts.LAYER_LOCATION, Modelglassesfitts::createBodyLayer);
	}
}
