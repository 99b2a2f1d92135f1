/*
 * Declares every item of the gggg namespace as a deferred holder and queues its factory on one
 * item register. Plain items go through register, which hands the factory a fresh Item.Properties.
 * Block items go through block, which reuses the block's registry path as the item name and wraps
 * the resolved block in a BlockItem. Nothing is built when the class loads: each factory runs only
 * when the register fires, and a holder's get() returns the instance only after that. GgggModTabs
 * and MagicModeHandler read these holders to fill creative tabs and to look for spell books in
 * inventories.
 */
package net.mcreator.gggg.init;

import java.util.function.Function;

import net.mcreator.gggg.item.BigcristallItem;
import net.mcreator.gggg.item.BlackironItem;
import net.mcreator.gggg.item.BookBigWaterItem;
import net.mcreator.gggg.item.BookEarthLiftItem;
import net.mcreator.gggg.item.BookFarmItem;
import net.mcreator.gggg.item.BookFireItem;
import net.mcreator.gggg.item.BookFireSmallItem;
import net.mcreator.gggg.item.BookHealItem;
import net.mcreator.gggg.item.BookLightningItem;
import net.mcreator.gggg.item.BookStoneBallItem;
import net.mcreator.gggg.item.BookWaterItem;
import net.mcreator.gggg.item.BookrainItem;
import net.mcreator.gggg.item.GlassesfittsItem;
import net.mcreator.gggg.item.KistallItem;
import net.mcreator.gggg.item.KistallredItem;
import net.mcreator.gggg.item.KyszItem;
import net.mcreator.gggg.item.RedironItem;
import net.mcreator.gggg.item.RoxyhatItem;
import net.mcreator.gggg.item.RoxyhathItem;
import net.mcreator.gggg.item.RoxystaffItem;
import net.mcreator.gggg.item.RudeusSpellbookItem;
import net.mcreator.gggg.item.RudeusstaffItem;
import net.mcreator.gggg.item.RudeusstafffarmItem;
import net.mcreator.gggg.item.RudeusstafffireItem;
import net.mcreator.gggg.item.RudeusstafflightningItem;
import net.mcreator.gggg.item.RudeusstaffrainItem;
import net.mcreator.gggg.item.RudeusstaffwaterItem;
import net.mcreator.gggg.item.RuijerdspearItem;
import net.mcreator.gggg.item.RydaBlackironItem;
import net.mcreator.gggg.item.RydaRedironItem;
import net.mcreator.gggg.item.SerakozaItem;
import net.mcreator.gggg.item.StatzzItem;
import net.mcreator.gggg.item.Sworderis1Item;
import net.mcreator.gggg.item.SwordghislaineItem;
import net.mcreator.gggg.item.SwordpaulItem;
import net.mcreator.gggg.item.WandsylphietteItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GgggModItems {
	/**
	 * Must stay above every field that calls register or block, because static fields initialise
	 * in textual order; a field placed earlier would see REGISTRY as null and fail class loading.
	 * Every holder below resolves only after this register is attached to the mod event bus.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("gggg");
	/**
	 * Helmet::new is the constructor of a nested Helmet type that accepts the Item.Properties
	 * supplied by register, so these entries take the same path as plain items.
	 */
	public static final DeferredItem<Item> ROXYHAT_HELMET = register("roxyhat_helmet", RoxyhatItem.Helmet::new);
	public static final DeferredItem<Item> GLASSESFITTS_HELMET = register("glassesfitts_helmet", GlassesfittsItem.Helmet::new);
	public static final DeferredItem<Item> RUDEUSSTAFF = register("rudeusstaff", RudeusstaffItem::new);
	public static final DeferredItem<Item> RUDEUS_SPELLBOOK = register("rudeus_spellbook", RudeusSpellbookItem::new);
	public static final DeferredItem<Item> BOOK_LIGHTNING = register("book_lightning", BookLightningItem::new);
	public static final DeferredItem<Item> BOOK_WATER = register("book_water", BookWaterItem::new);
	public static final DeferredItem<Item> BOOK_FARM = register("book_farm", BookFarmItem::new);
	public static final DeferredItem<Item> BOOKRAIN = register("bookrain", BookrainItem::new);
	public static final DeferredItem<Item> BOOK_FIRE = register("book_fire", BookFireItem::new);
	public static final DeferredItem<Item> SWORDERIS_1 = register("sworderis_1", Sworderis1Item::new);
	public static final DeferredItem<Item> RUDEUSSTAFFLIGHTNING = register("rudeusstafflightning", RudeusstafflightningItem::new);
	public static final DeferredItem<Item> RUDEUSSTAFFWATER = register("rudeusstaffwater", RudeusstaffwaterItem::new);
	public static final DeferredItem<Item> RUDEUSSTAFFFARM = register("rudeusstafffarm", RudeusstafffarmItem::new);
	public static final DeferredItem<Item> RUDEUSSTAFFRAIN = register("rudeusstaffrain", RudeusstaffrainItem::new);
	public static final DeferredItem<Item> RUDEUSSTAFFFIRE = register("rudeusstafffire", RudeusstafffireItem::new);
	public static final DeferredItem<Item> SWORDPAUL = register("swordpaul", SwordpaulItem::new);
	public static final DeferredItem<Item> BLACKIRON = register("blackiron", BlackironItem::new);
	/**
	 * Block items carry no name string here; the name comes from the block holder's id path, so
	 * the item always shares the block's registry name within gggg.
	 */
	public static final DeferredItem<Item> BLACKIRONORE = block(GgggModBlocks.BLACKIRONORE);
	public static final DeferredItem<Item> STYLL = block(GgggModBlocks.STYLL);
	public static final DeferredItem<Item> STATZZ = register("statzz", StatzzItem::new);
	public static final DeferredItem<Item> KYSZ = register("kysz", KyszItem::new);
	public static final DeferredItem<Item> SERAKOZA = register("serakoza", SerakozaItem::new);
	public static final DeferredItem<Item> RYDA_BLACKIRON = register("ryda_blackiron", RydaBlackironItem::new);
	public static final DeferredItem<Item> BOOK_BIG_WATER = register("book_big_water", BookBigWaterItem::new);
	public static final DeferredItem<Item> BOOK_HEAL = register("book_heal", BookHealItem::new);
	public static final DeferredItem<Item> BOOK_EARTH_LIFT = register("book_earth_lift", BookEarthLiftItem::new);
	public static final DeferredItem<Item> BOOK_STONE_BALL = register("book_stone_ball", BookStoneBallItem::new);
	public static final DeferredItem<Item> BOOK_FIRE_SMALL = register("book_fire_small", BookFireSmallItem::new);
	public static final DeferredItem<Item> ROXYHATH_HELMET = register("roxyhath_helmet", RoxyhathItem.Helmet::new);
	public static final DeferredItem<Item> ROXYSTAFF = register("roxystaff", RoxystaffItem::new);
	public static final DeferredItem<Item> KRISTALBL = block(GgggModBlocks.KRISTALBL);
	public static final DeferredItem<Item> KISTALL = register("kistall", KistallItem::new);
	public static final DeferredItem<Item> BIGCRISTALL = register("bigcristall", BigcristallItem::new);
	public static final DeferredItem<Item> WANDSYLPHIETTE = register("wandsylphiette", WandsylphietteItem::new);
	public static final DeferredItem<Item> KISTALLRED = register("kistallred", KistallredItem::new);
	public static final DeferredItem<Item> KRISTALRED = block(GgggModBlocks.KRISTALRED);
	public static final DeferredItem<Item> SWORDGHISLAINE = register("swordghislaine", SwordghislaineItem::new);
	public static final DeferredItem<Item> REDIRON = register("rediron", RedironItem::new);
	public static final DeferredItem<Item> REDIRONORE = block(GgggModBlocks.REDIRONORE);
	public static final DeferredItem<Item> RYDA_REDIRON = register("ryda_rediron", RydaRedironItem::new);
	public static final DeferredItem<Item> STOLL = block(GgggModBlocks.STOLL);
	public static final DeferredItem<Item> REDBLOCK = block(GgggModBlocks.REDBLOCK);
	public static final DeferredItem<Item> BLOCKBLOCK = block(GgggModBlocks.BLOCKBLOCK);
	public static final DeferredItem<Item> RUIJERDSPEAR = register("ruijerdspear", RuijerdspearItem::new);

	// Spawn Eggs
	public static final DeferredItem<Item> RUDEUS_GREYRATKIDS_SPAWN_EGG = register("rudeus_greyratkids_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(GgggModEntities.RUDEUS_GREYRATKIDS.get())));

	/**
	 * Registers an item under the given path, with Item.Properties::new as the properties supplier
	 * so each item starts from its own new Properties object; the supplier argument then turns
	 * those properties into the item. A second registration under the same name in REGISTRY is
	 * rejected by the register.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	/**
	 * Shorthand for a block item with default properties; a new Properties is made on each call,
	 * so no two block items share one.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * block.get() is called inside the factory, which runs during item registration, after blocks
	 * are registered; calling it at class load would fail. The properties supplier returns the
	 * same captured object each time, so the caller's Properties instance becomes the item's. For
	 * example, a block holder with id gggg:foo yields an item registered as gggg:foo.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}
}
