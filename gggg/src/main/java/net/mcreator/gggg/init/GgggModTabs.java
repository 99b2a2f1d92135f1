/*
 * Adds two gggg creative tabs and slots gggg items into four vanilla tabs. The tab register holds
 * the builders; each displayItems lambda runs when that tab's contents are built and reads holders
 * from GgggModItems and GgggModBlocks, so those must be registered by then. Separately, the event
 * handler fires once per tab being filled and appends items only when the tab key matches one of
 * the vanilla tabs it checks.
 */
package net.mcreator.gggg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class GgggModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "gggg");
	/**
	 * The icon is a supplier, so the helmet stack is made when the tab first needs its icon, not
	 * here; the order of the accept calls below is the order items appear in the tab.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> REIN = REGISTRY.register("rein", () -> CreativeModeTab.builder().title(Component.translatable("item_group.gggg.rein")).icon(() -> new ItemStack(GgggModItems.ROXYHAT_HELMET.get())).displayItems((parameters, tabData) -> {
		tabData.accept(GgggModItems.ROXYHAT_HELMET.get());
		tabData.accept(GgggModItems.ROXYHATH_HELMET.get());
		tabData.accept(GgggModItems.GLASSESFITTS_HELMET.get());
		tabData.accept(GgggModItems.RUDEUSSTAFF.get());
		tabData.accept(GgggModItems.ROXYSTAFF.get());
		tabData.accept(GgggModItems.WANDSYLPHIETTE.get());
		tabData.accept(GgggModItems.SWORDERIS_1.get());
		tabData.accept(GgggModItems.SWORDGHISLAINE.get());
		tabData.accept(GgggModItems.SWORDPAUL.get());
		tabData.accept(GgggModItems.STATZZ.get());
		tabData.accept(GgggModItems.RUIJERDSPEAR.get());
	}).build());
	/**
	 * Blocks are added through asItem(), which returns the block item registered for them in
	 * GgggModItems.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> REINDECO = REGISTRY.register("reindeco", () -> CreativeModeTab.builder().title(Component.translatable("item_group.gggg.reindeco")).icon(() -> new ItemStack(GgggModBlocks.STYLL.get())).displayItems((parameters, tabData) -> {
		tabData.accept(GgggModBlocks.STYLL.get().asItem());
		tabData.accept(GgggModBlocks.STOLL.get().asItem());
	}).withTabsBefore(REIN.getId()).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by identity, which works because ResourceKey instances are
		// interned and the same tab always yields the same key object. A tab not matched by this
		// chain gets nothing from gggg.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(GgggModItems.RUDEUS_GREYRATKIDS_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(GgggModItems.RUDEUS_SPELLBOOK.get());
			tabData.accept(GgggModItems.BOOK_LIGHTNING.get());
			tabData.accept(GgggModItems.BOOK_FARM.get());
			tabData.accept(GgggModItems.BOOK_HEAL.get());
			tabData.accept(GgggModItems.BOOK_WATER.get());
			tabData.accept(GgggModItems.BOOK_BIG_WATER.get());
			tabData.accept(GgggModItems.BOOKRAIN.get());
			tabData.accept(GgggModItems.BOOK_FIRE_SMALL.get());
			tabData.accept(GgggModItems.BOOK_FIRE.get());
			tabData.accept(GgggModItems.BOOK_STONE_BALL.get());
			tabData.accept(GgggModItems.BOOK_EARTH_LIFT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(GgggModBlocks.BLOCKBLOCK.get().asItem());
			tabData.accept(GgggModBlocks.REDBLOCK.get().asItem());
			tabData.accept(GgggModItems.BLACKIRON.get());
			tabData.accept(GgggModItems.REDIRON.get());
			tabData.accept(GgggModItems.RYDA_BLACKIRON.get());
			tabData.accept(GgggModItems.RYDA_REDIRON.get());
			tabData.accept(GgggModItems.KISTALL.get());
			tabData.accept(GgggModItems.KISTALLRED.get());
			tabData.accept(GgggModItems.BIGCRISTALL.get());
			tabData.accept(GgggModItems.SERAKOZA.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			tabData.accept(GgggModBlocks.BLACKIRONORE.get().asItem());
			tabData.accept(GgggModBlocks.REDIRONORE.get().asItem());
			tabData.accept(GgggModBlocks.KRISTALBL.get().asItem());
			tabData.accept(GgggModBlocks.KRISTALRED.get().asItem());
			tabData.accept(GgggModItems.KYSZ.get());
		}
	}
}
