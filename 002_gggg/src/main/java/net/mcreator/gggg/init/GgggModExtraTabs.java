package net.mcreator.gggg.init;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * The handler adds no entries, so vanilla tabs are unchanged by this class.
 */
@EventBusSubscriber(modid = "gggg")
public class GgggModExtraTabs {

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
	}

}
