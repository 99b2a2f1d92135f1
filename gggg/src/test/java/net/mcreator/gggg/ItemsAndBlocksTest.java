/*
 * Checks the mod's registered items and blocks against the properties they carry and against how
 * they behave in the hands of the Host player. Most tests put a stack in the main hand. They then
 * either read item properties and player attributes, or call use or useOn and inspect the level.
 * The tests cover stack sizes, rarities, durability, attack damage, helmet equipping, spawn-egg
 * spawning and block placement, including the facing of the chair block.
 */
package net.mcreator.gggg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.gggg.block.StyllBlock;
import net.mcreator.gggg.entity.RudeusGreyratkidsEntity;
import net.mcreator.gggg.init.CustomItems;
import net.mcreator.gggg.init.GgggModBlocks;
import net.mcreator.gggg.init.GgggModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import standin.Host;

/** The items and blocks carry their properties and do their vanilla jobs. */
class ItemsAndBlocksTest {
	/**
	 * JUnit creates a new test instance for each test method by default, so each test gets its own
	 * Host and no state carries between tests.
	 */
	private final Host host = new Host();

	@Test
	void booksStackToOneWithTheirRarity() {
		for (DeferredItem<Item> book : List.of(GgggModItems.BOOK_WATER, GgggModItems.BOOK_HEAL, GgggModItems.RUDEUS_SPELLBOOK, CustomItems.BOOK_CURE))
			assertEquals(List.of(1, Rarity.RARE), List.of(book.get().properties().getMaxStackSize(), book.get().properties().getRarity()));
		assertEquals(Rarity.EPIC, CustomItems.BOOK_SUMMON_PLAYER.get().properties().getRarity());
		assertEquals(Rarity.UNCOMMON, CustomItems.BOOK_SUMMON_PLANT.get().properties().getRarity());
		// Two farm books added at once are expected to land one per slot in slots 0 and 1, so the
		// max stack size of 1 holds in use.
		host.player.getInventory().add(new ItemStack(GgggModItems.BOOK_FARM.get(), 2));
		assertEquals(List.of(1, 1), List.of(host.player.getInventory().getItem(0).getCount(), host.player.getInventory().getItem(1).getCount()));
	}

	@Test
	void staffsSwordsAndTheSpearCarryTheirMaterialAndDamage() {
		for (DeferredItem<Item> weapon : List.of(GgggModItems.RUDEUSSTAFF, GgggModItems.ROXYSTAFF, GgggModItems.WANDSYLPHIETTE, GgggModItems.RUDEUSSTAFFFIRE,
				GgggModItems.SWORDERIS_1, GgggModItems.SWORDPAUL, GgggModItems.RUIJERDSPEAR)) {
			host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(weapon.get()));
			// Each weapon must have a max durability of 100 and give 4.0 attack damage while held.
			// The item id is the failure message, so a failure names the weapon.
			assertEquals(List.of(100, 4.0), List.of(weapon.get().properties().getMaxDamage(), host.player.getAttributeValue(Attributes.ATTACK_DAMAGE)), weapon.getId().toString());
		}
		// SWORDGHISLAINE is checked apart from the loop because it is expected to give 5.5 attack
		// damage rather than 4.0.
		host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GgggModItems.SWORDGHISLAINE.get()));
		assertEquals(5.5, host.player.getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	@Test
	void helmetsGoOnTheHead() {
		for (DeferredItem<Item> helmet : List.of(GgggModItems.ROXYHAT_HELMET, GgggModItems.ROXYHATH_HELMET, GgggModItems.GLASSESFITTS_HELMET)) {
			host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(helmet.get()));
			// Using a helmet from the main hand is expected to move it into the head slot.
			host.use();
			assertEquals(helmet.get(), host.player.getItemBySlot(EquipmentSlot.HEAD).getItem());
		}
	}

	@Test
	void theSpawnEggSpawnsRudeusGreyratkids() {
		host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GgggModItems.RUDEUS_GREYRATKIDS_SPAWN_EGG.get()));
		host.useOn(new BlockPos(3, 63, 3));
		// The spawned mob is expected at index 1 of the level's entity list, and the next line
		// expects it to have 10 max health.
		assertInstanceOf(RudeusGreyratkidsEntity.class, host.player.level().getAllEntities().get(1));
		assertEquals(10f, ((RudeusGreyratkidsEntity) host.player.level().getAllEntities().get(1)).getMaxHealth());
	}

	@Test
	void blocksArePlacedAndReadBackTheChairFacingThePlayer() {
		int x = 0;
		for (DeferredBlock<?> block : List.of(GgggModBlocks.BLACKIRONORE, GgggModBlocks.KRISTALBL, GgggModBlocks.KRISTALRED, GgggModBlocks.REDIRONORE,
				GgggModBlocks.STOLL, GgggModBlocks.REDBLOCK, GgggModBlocks.BLOCKBLOCK)) {
			host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(block.get().asItem()));
			// useOn at y 63 is expected to place the block at y 64. x runs from 0 to 6, so the
			// seven blocks land one apart from x -4 to x 2.
			host.useOn(new BlockPos(x - 4, 63, 5));
			assertEquals(block.get(), host.player.level().getBlockState(new BlockPos(x++ - 4, 64, 5)).getBlock());
		}
		// Yaw 90 turns the player toward negative x. The chair placed next is expected to face
		// EAST, back toward the player.
		host.player.setYRot(90f);
		host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GgggModItems.STYLL.get()));
		host.useOn(new BlockPos(1, 63, 1));
		BlockState chair = host.player.level().getBlockState(new BlockPos(1, 64, 1));
		assertEquals(Direction.EAST, chair.getValue(StyllBlock.FACING));
	}
}
