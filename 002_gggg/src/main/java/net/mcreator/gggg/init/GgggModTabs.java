package net.mcreator.gggg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class GgggModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "gggg");
	/**
	 * Icon and contents are suppliers, so items are fetched only when the tab is built, after item
	 * registration.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> REIN = REGISTRY.register("rein",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.gggg.rein")).icon(() -> new ItemStack((ItemLike) GgggModItems.ROXYHAT_HELMET.get())).displayItems((parameters, tabData) -> {
				// Entries appear in the tab in the order they are accepted.
				tabData.accept((ItemLike) GgggModItems.ROXYHAT_HELMET.get());
				tabData.accept((ItemLike) GgggModItems.ROXYHATH_HELMET.get());
				tabData.accept((ItemLike) GgggModItems.GLASSESFITTS_HELMET.get());
				tabData.accept((ItemLike) GgggModItems.RUDEUSSTAFF.get());
				tabData.accept((ItemLike) GgggModItems.SWORDERIS_1.get());
				tabData.accept((ItemLike) GgggModItems.SWORDPAUL.get());
				tabData.accept((ItemLike) GgggModItems.STATZZ.get());
				tabData.accept((ItemLike) GgggModItems.ROXYSTAFF.get());
			}).build());
	/**
	 * withTabsBefore lists REIN's id, so this tab sorts after "rein".
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> REINDECO = REGISTRY.register("reindeco",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.gggg.reindeco")).icon(() -> new ItemStack((ItemLike) GgggModBlocks.STYLL.get())).displayItems((parameters, tabData) -> {
				// Block entries are added through the block's asItem().
				tabData.accept(((Block) GgggModBlocks.STYLL.get()).asItem());
			}).withTabsBefore(new Identifier[]{REIN.getId()}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Each event is for a single tab, so at most one branch runs; any other tab gets nothing
		// from this handler.
		if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			// Listed order is the order shown in the Combat tab.
			tabData.accept((ItemLike) GgggModItems.RUDEUS_SPELLBOOK.get());
			tabData.accept((ItemLike) GgggModItems.BOOK_LIGHTNING.get());
			tabData.accept((ItemLike) GgggModItems.BOOK_FARM.get());
			tabData.accept((ItemLike) GgggModItems.BOOK_HEAL.get());
			tabData.accept((ItemLike) GgggModItems.BOOK_WATER.get());
			tabData.accept((ItemLike) GgggModItems.BOOK_BIG_WATER.get());
			tabData.accept((ItemLike) GgggModItems.BOOKRAIN.get());
			tabData.accept((ItemLike) GgggModItems.BOOK_FIRE_SMALL.get());
			tabData.accept((ItemLike) GgggModItems.BOOK_FIRE.get());
			tabData.accept((ItemLike) GgggModItems.BOOK_STONE_BALL.get());
			tabData.accept((ItemLike) GgggModItems.BOOK_EARTH_LIFT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept((ItemLike) GgggModItems.BLACKIRON.get());
			tabData.accept((ItemLike) GgggModItems.KISTALL.get());
			tabData.accept((ItemLike) GgggModItems.SERAKOZA.get());
			tabData.accept((ItemLike) GgggModItems.RYDA_BLACKIRON.get());
			tabData.accept((ItemLike) GgggModItems.BIGCRISTALL.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			// Blocks go in as their item form via asItem().
			tabData.accept(((Block) GgggModBlocks.BLACKIRONORE.get()).asItem());
			tabData.accept(((Block) GgggModBlocks.KRISTALBL.get()).asItem());
			tabData.accept((ItemLike) GgggModItems.KYSZ.get());
		}
	}
}
