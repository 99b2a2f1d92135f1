/*
 * Adds the five spell books from CustomItems to the vanilla Combat creative tab whenever the tab
 * contents are built.
 */
package net.mcreator.gggg.init;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber
public class GgggModExtraTabs {
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// All other tabs pass through unchanged, so these books appear only in the Combat tab.
		if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(CustomItems.BOOK_CURE.get());
			tabData.accept(CustomItems.BOOK_SUMMON_PLAYER.get());
			tabData.accept(CustomItems.BOOK_SUMMON_MOB.get());
			tabData.accept(CustomItems.BOOK_SUMMON_PLANT.get());
			tabData.accept(CustomItems.BOOK_QUAGMIRE.get());
		}
	}
}
