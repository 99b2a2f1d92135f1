/*
 * Drives staff casts end to end: each test picks a mode with MagicModeHandler.setMode, has Host
 * right-click with the wand, and then inspects the newest entity, block states, health, mana or
 * the chat lines the cast produced. The player starts in creative mode at 0.5, 64, 0.5 facing +z,
 * and the helpers spawn creatures at height 64 around them. Mana for summons is set and read
 * through the GgggModAttachments data on each player.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.gggg.entity.BigWaterProjectileEntity;
import net.mcreator.gggg.entity.StoneBallProjectileEntity;
import net.mcreator.gggg.entity.WaterProjectileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.phys.Vec3;
import standin.Host;

/** A right-click with a staff in Reink casts the player's current mode (StaffCasting). */
class StaffCastingTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player;
	private final ServerLevel reink = player.level();

	StaffCastingTest() {
		// Creative mode is needed here: the last test switches to survival, and the same fire cast
		// is then refused as locked.
		player.setGameMode(GameType.CREATIVE);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GgggModItems.WANDSYLPHIETTE.get()));
	}

	/**
	 * news() runs both before and after use(), and only the second result is returned; the tests
	 * search it for the cast's chat lines, and the last test compares it whole.
	 */
	private List<String> cast(int mode) {
		MagicModeHandler.setMode(player, mode);
		host.news();
		host.use();
		return host.news();
	}

	/**
	 * Assumes getAllEntities lists entities in the order they were added, so the newest spawn
	 * comes last.
	 */
	private Entity last() {
		List<Entity> all = reink.getAllEntities();
		return all.get(all.size() - 1);
	}

	private LivingEntity mob(EntityType<?> type, double x, double z) {
		LivingEntity mob = (LivingEntity) type.create(reink, null);
		mob.setPos(x, 64, z);
		reink.addFreshEntity(mob);
		return mob;
	}

	private String type(Entity entity) {
		return BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();
	}

	@Test
	void waterStoneAndBigWaterShootTheirBallsAlongTheLook() {
		cast(MagicModeHandler.MODE_WATER);
		assertInstanceOf(WaterProjectileEntity.class, last());
		// Facing +z with no pitch, a speed of 3 along the look gives exactly (0, 0, 3).
		assertEquals(new Vec3(0, 0, 3), last().getDeltaMovement());
		cast(MagicModeHandler.MODE_STONE);
		assertEquals(6.0, ((StoneBallProjectileEntity) last()).getBaseDamage());
		cast(MagicModeHandler.MODE_BIG_WATER);
		assertInstanceOf(BigWaterProjectileEntity.class, last());
		assertEquals(player, ((Projectile) last()).getOwner());
	}

	@Test
	void fireAndSmallFireShootFireballs() {
		cast(MagicModeHandler.MODE_FIRE);
		assertEquals("minecraft:fireball", type(last()));
		cast(MagicModeHandler.MODE_SMALL_FIRE);
		assertEquals("minecraft:small_fireball", type(last()));
		assertEquals(new Vec3(0, 0, 2), last().getDeltaMovement());
	}

	@Test
	void healRestoresHalfTheMaximumHealth() {
		player.setHealth(4f);
		cast(MagicModeHandler.MODE_HEAL);
		// 4 + 10 = 14: half of the maximum 20 is added.
		assertEquals(14f, player.getHealth());
	}

	@Test
	void lightningStrikesTheNearestCreatureWithinThirtyBlocks() {
		assertTrue(cast(MagicModeHandler.MODE_LIGHTNING).contains("§cРядом нет цели для молнии!"));
		LivingEntity far = mob(EntityType.ZOMBIE, 20, 20);
		LivingEntity near = mob(EntityType.PIG, 6, 0);
		cast(MagicModeHandler.MODE_LIGHTNING);
		assertEquals("minecraft:lightning_bolt", type(last()));
		// The pig is about 5.5 blocks from the caster and the zombie about 27.6; both are within
		// 30, so only the nearer pig is struck.
		assertEquals(15f, near.getHealth());
		assertEquals(20f, far.getHealth());
	}

	@Test
	void rainPutsOutFireAndWetsFarmlandThenTheNextCastClearsTheSky() {
		reink.setBlock(new BlockPos(5, 64, 5), Blocks.FIRE.defaultBlockState(), 3);
		reink.setBlock(new BlockPos(-3, 63, 2), Blocks.FARMLAND.defaultBlockState(), 3);
		// The counts of 1 match the one fire block and the one farmland block placed above.
		assertTrue(cast(MagicModeHandler.MODE_RAIN).contains("§7🌧️ Дождь начался! Потушено 1 пожаров, полито 1 грядок!"));
		assertTrue(reink.isRaining());
		assertTrue(reink.getBlockState(new BlockPos(5, 64, 5)).isAir());
		assertEquals(7, reink.getBlockState(new BlockPos(-3, 63, 2)).getValue(FarmlandBlock.MOISTURE));
		cast(MagicModeHandler.MODE_RAIN);
		// A second rain cast while it is raining turns the rain off.
		assertFalse(reink.isRaining());
	}

	@Test
	void farmTurnsTheDirtUnderANineByNineSquareIntoFarmland() {
		// 81 = 9 × 9; the square includes x -4, z 4 but not x 5, z 0, as the next two lines check.
		assertTrue(cast(MagicModeHandler.MODE_FARM).contains("§a🌾 Магия фермы! Вспахано грядок: 81"));
		assertTrue(reink.getBlockState(new BlockPos(-4, 63, 4)).is(Blocks.FARMLAND));
		assertTrue(reink.getBlockState(new BlockPos(5, 63, 0)).is(Blocks.GRASS_BLOCK));
	}

	@Test
	void cureClearsTheCreatureLookedAtOrElseTheCaster() {
		LivingEntity pig = mob(EntityType.PIG, 0.5, 3);
		pig.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
		pig.setRemainingFireTicks(40);
		player.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 0));
		cast(MagicModeHandler.MODE_CURE);
		assertFalse(pig.hasEffect(MobEffects.POISON));
		assertFalse(pig.isOnFire());
		// The pig at x 0.5, z 3 sits straight ahead on the look line, so the first cure goes to it
		// and the caster's wither stays.
		assertTrue(player.hasEffect(MobEffects.WITHER));
		// Yaw 180 turns the caster to face -z, away from the pig, so the next cure finds no
		// creature and clears the caster instead.
		player.setYRot(180f);
		cast(MagicModeHandler.MODE_CURE);
		assertFalse(player.hasEffect(MobEffects.WITHER));
	}

	@Test
	void summonPlayerBringsTheNearestOtherPlayerWithoutMagic() {
		player.setData(GgggModAttachments.MANA, 600);
		ServerPlayer other = host.server.addPlayer("Alex", net.minecraft.world.level.Level.OVERWORLD, new Vec3(50, 70, 50));
		cast(MagicModeHandler.MODE_SUMMON_PLAYER);
		assertEquals(Host.REINK, other.level().dimension());
		assertEquals(new Vec3(1.5, 64, 1.5), other.position());
		assertEquals(List.of(0, 0), List.of(other.getData(GgggModAttachments.MANA), other.getData(GgggModAttachments.MAX_MANA)));
		assertTrue(other.getPersistentData().getBooleanOr("no_magic", false));
		// 600 - 500 = 100: summoning the other player cost 500 mana.
		assertEquals(100, player.getData(GgggModAttachments.MANA));
	}

	@Test
	void summonPlayerAloneCallsAVillager() {
		player.setData(GgggModAttachments.MANA, 500);
		cast(MagicModeHandler.MODE_SUMMON_PLAYER);
		// With no other player present, the same mode spawns a villager instead.
		assertEquals("minecraft:villager", type(last()));
	}

	@Test
	void summonMobCallsAZombieSkeletonOrCreeper() {
		player.setData(GgggModAttachments.MANA, 250);
		cast(MagicModeHandler.MODE_SUMMON_MOB);
		assertTrue(List.of("minecraft:zombie", "minecraft:skeleton", "minecraft:creeper").contains(type(last())));
		assertEquals(new Vec3(2.5, 64, 2.5), last().position());
	}

	@Test
	void summonPlantSetsUpToFiveSaplingsOnDirt() {
		player.setData(GgggModAttachments.MANA, 100);
		assertTrue(cast(MagicModeHandler.MODE_SUMMON_PLANT).contains("§a🌱 Призвано растений: 5"));
		assertTrue(reink.getBlockState(new BlockPos(-2, 64, 2)).is(Blocks.OAK_SAPLING));
	}

	@Test
	void quagmireSinksSlowsAndHoldsCreaturesThenRaisesThem() {
		LivingEntity zombie = mob(EntityType.ZOMBIE, 2, 2);
		cast(MagicModeHandler.MODE_QUAGMIRE);
		// The zombie sank 5/16 of a block below the floor at 64.
		assertEquals(64 - 5.0 / 16.0, zombie.getY());
		assertTrue(zombie.hasEffect(MobEffects.SLOWNESS));
		zombie.setDeltaMovement(0.3, 0.4, 0.3);
		host.tick(1);
		// The held creature's motion is zeroed on the next tick, whatever velocity it was given.
		assertEquals(Vec3.ZERO, zombie.getDeltaMovement());
		host.tick(99);
		// 1 + 99 = 100 ticks after the cast, the creature is raised back to 64.
		assertEquals(64.0, zombie.getY());
	}

	@Test
	void aLockedModeSaysSoAndCastsNothing() {
		player.setGameMode(GameType.SURVIVAL);
		assertEquals(List.of("§cРежим 4 не разблокирован! Нужна книга/ачивка."), cast(MagicModeHandler.MODE_FIRE));
		assertEquals(100, player.getData(GgggModAttachments.MANA));
	}
}
