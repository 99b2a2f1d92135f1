/*
 * Declares five book items in one DeferredRegister for the "gggg" namespace, each built by its own
 * item class from fresh default Item.Properties. The DeferredItem fields are lazy handles. They
 * resolve to the registered Item only once REGISTRY has been attached to the mod event bus and
 * item registration has run, so they must not be read before then.
 */
package net.mcreator.gggg.init;

import net.mcreator.gggg.item.BookCureItem;
import net.mcreator.gggg.item.BookQuagmireItem;
import net.mcreator.gggg.item.BookSummonMobItem;
import net.mcreator.gggg.item.BookSummonPlantItem;
import net.mcreator.gggg.item.BookSummonPlayerItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "gggg")
public class CustomItems {
    /**
     * Every registerItem name below becomes the path of an id such as "gggg:book_cure" and must be
     * unique within this register.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("gggg");

    /**
     * The item class constructor is handed properties that already carry the item's registry id.
     * Item.Properties::new only supplies the starting properties.
     */
    public static final DeferredItem<Item> BOOK_CURE = REGISTRY.registerItem("book_cure", BookCureItem::new, Item.Properties::new);
    public static final DeferredItem<Item> BOOK_SUMMON_PLAYER = REGISTRY.registerItem("book_summon_player", BookSummonPlayerItem::new, Item.Properties::new);
    public static final DeferredItem<Item> BOOK_SUMMON_MOB = REGISTRY.registerItem("book_summon_mob", BookSummonMobItem::new, Item.Properties::new);
    public static final DeferredItem<Item> BOOK_SUMMON_PLANT = REGISTRY.registerItem("book_summon_plant", BookSummonPlantItem::new, Item.Properties::new);
    public static final DeferredItem<Item> BOOK_QUAGMIRE = REGISTRY.registerItem("book_quagmire", BookQuagmireItem::new, Item.Properties::new);

    @SubscribeEvent
    public static void onRegister(RegisterEvent event) {
        if (event.getRegistryKey() == Registries.ITEM) {
        }
    }
}
