/*
 * Runs a staff's right-click on a block, on the server only. It reads the player's current magic
 * mode, checks that the mode is unlocked and that its mana can be paid, then applies that mode's
 * effect at the clicked block. Lightning mode calls a bolt, water mode plays splash effects only,
 * and farm mode puts out fires, unlights campfires or wets farmland. Rain mode sends a dash
 * animation that depends on the weather, and fire mode sets fire on top of the block. A successful
 * cast costs one durability and writes the mode back through MagicModeHandler.setMode.
 */
package net.mcreator.gggg.procedures;

import net.mcreator.gggg.init.LightningProtectionHandler;
import net.mcreator.gggg.init.MagicModeHandler;
import net.mcreator.gggg.init.ManaHandler;
import net.mcreator.gggg.network.PlayPlayerAnimationMessage;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class RudeusstaffPriShchielchkiePKMPoBlokuProcedure {
	/**
	 * Takes no arguments and does nothing; the other staffs, the spear and the swords call this form from useOn.
	 */
	public static void execute() {
	}

	/**
	 * Returns early unless the level is a ServerLevel and the entity is a Player, so the effects,
	 * mana and durability are handled only by the server.
	 */
	public static void execute(Level world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (world == null || entity == null || itemstack.isEmpty())
			return;
		if (!(entity instanceof Player player))
			return;
		if (!(world instanceof ServerLevel serverLevel))
			return;
		int mode = MagicModeHandler.getCurrentMode(player);
		// The (int) cast truncates toward zero, so whole block coordinates map exactly. A
		// fractional -2.5 becomes -2, not -3.
		BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
		BlockState blockState = serverLevel.getBlockState(pos);
		// Each branch checks the mode first and whether it is unlocked second. A matching mode
		// that is locked falls through to the final else and returns before any mana is spent.
		if (mode == MagicModeHandler.MODE_LIGHTNING && MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_LIGHTNING)) {
			// 3 = Удар молнии по блоку
			// Mana is taken before the effect and never given back. A cast still costs mana if no
			// bolt can be created.
			if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_LIGHTNING))
				return;
			// Runs before the bolt is added, so the protection is already in place when the bolt
			// appears.
			LightningProtectionHandler.protectPlayer(player);
			var lightningType = BuiltInRegistries.ENTITY_TYPE.get(Identifier.parse("minecraft:lightning_bolt"));
			lightningType.ifPresent(ref -> {
				Entity lightningEntity = ref.value().create(serverLevel, EntitySpawnReason.EVENT);
				if (lightningEntity != null) {
					// The +0.5 and +1 offsets centre the bolt on the top face of the clicked
					// block.
					lightningEntity.setPos(x + 0.5, y + 1, z + 0.5);
					serverLevel.addFreshEntity(lightningEntity);
				}
			});
			serverLevel.sendParticles(ParticleTypes.ENCHANT, x + 0.5, y + 1, z + 0.5, 50, 0.5, 0.5, 0.5, 0.1);
			// A null player argument sends the sound to every nearby listener, the caster
			// included.
			serverLevel.playSound(null, x, y, z, SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 1.0f, 1.0f);
		} else if (mode == MagicModeHandler.MODE_WATER && MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_WATER)) {
			// 1 = Водная волна
			if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_WATER))
				return;
			serverLevel.sendParticles(ParticleTypes.SPLASH, x + 0.5, y + 1, z + 0.5, 15, 0.3, 0.3, 0.3, 0.1);
			serverLevel.playSound(null, x, y, z, SoundEvents.PLAYER_SPLASH, SoundSource.PLAYERS, 0.8f, 1.2f);
		} else if (mode == MagicModeHandler.MODE_FARM && MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_FARM)) {
			// 10 = Тушение огня/Увлажнение блоков
			if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_FARM))
				return;
			
			// Проверяем тип блока и тушим соответствующе
			if (blockState.getBlock() == net.minecraft.world.level.block.Blocks.FIRE 
					|| blockState.getBlock() == net.minecraft.world.level.block.Blocks.SOUL_FIRE) {
				// Тушим обычный или синий огонь
				serverLevel.setBlock(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(), 3);
				serverLevel.playSound(null, x, y, z, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 1.0f, 1.0f);
				serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, x + 0.5, y + 0.5, z + 0.5, 20, 0.3, 0.3, 0.3, 0.05);
			} else if (blockState.getBlock() == net.minecraft.world.level.block.Blocks.CAMPFIRE 
					|| blockState.getBlock() == net.minecraft.world.level.block.Blocks.SOUL_CAMPFIRE) {
				// Тушим костёр (меняем на lit=false)
				serverLevel.setBlock(pos, 
						blockState.setValue(net.minecraft.world.level.block.CampfireBlock.LIT, false),
						3);
				serverLevel.playSound(null, x, y, z, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 1.0f, 1.0f);
				serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, x + 0.5, y + 0.5, z + 0.5, 20, 0.3, 0.3, 0.3, 0.05);
			} else if (blockState.getBlock() == net.minecraft.world.level.block.Blocks.FARMLAND) {
				// Увлажняем фермерскую почву (устанавливаем максимальную влажность)
				serverLevel.setBlock(pos, 
						net.minecraft.world.level.block.Blocks.FARMLAND.defaultBlockState()
						.setValue(net.minecraft.world.level.block.FarmlandBlock.MOISTURE, 7),
						3);
				// Builds on FARMLAND's default state instead of the current blockState and sets
				// MOISTURE to 7, the wettest value.
				serverLevel.playSound(null, x, y, z, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0f, 1.2f);
				serverLevel.sendParticles(ParticleTypes.SPLASH, x + 0.5, y + 1, z + 0.5, 20, 0.3, 0.3, 0.3, 0.1);
			} else {
				// Для других блоков - эффект воды
				serverLevel.sendParticles(ParticleTypes.SPLASH, x + 0.5, y + 1, z + 0.5, 15, 0.3, 0.3, 0.3, 0.1);
				serverLevel.playSound(null, x, y, z, SoundEvents.PLAYER_SPLASH, SoundSource.PLAYERS, 0.8f, 1.2f);
			}
			
			// Также тушим огонь вокруг (радиус 1 блок) - только для огня
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					for (int dz = -1; dz <= 1; dz++) {
						// Skips the centre, which the branch above already handled, and leaves the
						// 26 surrounding blocks. This sweep runs on every farm cast, whatever the
						// centre block was.
						if (dx == 0 && dy == 0 && dz == 0) continue;
						BlockPos neighborPos = pos.offset(dx, dy, dz);
						BlockState neighborBlock = serverLevel.getBlockState(neighborPos);
						if (neighborBlock.getBlock() == net.minecraft.world.level.block.Blocks.FIRE 
								|| neighborBlock.getBlock() == net.minecraft.world.level.block.Blocks.SOUL_FIRE) {
							// Flag 3 updates neighbouring blocks and sends the change to clients.
							serverLevel.setBlock(neighborPos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(), 3);
							// The sound plays at the block's corner coordinates, without the +0.5
							// centring the particles use.
							serverLevel.playSound(null, neighborPos.getX(), neighborPos.getY(), neighborPos.getZ(), 
									SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.5f, 1.0f);
							serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, neighborPos.getX() + 0.5, neighborPos.getY() + 0.5, neighborPos.getZ() + 0.5, 
									10, 0.2, 0.2, 0.2, 0.05);
						}
					}
				}
			}
		} else if (mode == MagicModeHandler.MODE_RAIN && MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_RAIN)) {
			// 8 = Магик Дэш
			if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_WEATHER))
				return;
			
			// Rain picks the mag_d2 animation, clear weather picks mag_d. The packet goes to every
			// player in the dimension.
			boolean raining = serverLevel.isRaining();
			
			// Анимация рывка (с дождём или без) - через PlayerAnimation
			net.neoforged.neoforge.network.PacketDistributor.sendToPlayersInDimension(serverLevel,
					new PlayPlayerAnimationMessage(player.getId(), raining ? "gggg:animation.model.mag_d2" : "gggg:animation.model.mag_d", false, false));
		} else if (mode == MagicModeHandler.MODE_FIRE && MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_FIRE)) {
			// 4 = Поджог блока
			if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_FIRE))
				return;
			
			// Поджигаем блок
			BlockPos firePos = pos.above();
			// Fire is placed only when the space above is air and the clicked block's top face is
			// sturdy. Otherwise only effects play, and the mana is still spent.
			if (serverLevel.getBlockState(firePos).isAir() && serverLevel.getBlockState(pos).isFaceSturdy(serverLevel, pos, net.minecraft.core.Direction.UP)) {
				serverLevel.setBlock(firePos, net.minecraft.world.level.block.Blocks.FIRE.defaultBlockState(), 3);
				serverLevel.playSound(null, x, y + 1, z, SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS, 1.0f, 1.0f);
				serverLevel.sendParticles(ParticleTypes.FLAME, x + 0.5, y + 1.2, z + 0.5, 20, 0.3, 0.3, 0.3, 0.05);
			} else {
				// Если нельзя поджечь - эффект
				serverLevel.sendParticles(ParticleTypes.FLAME, x + 0.5, y + 1, z + 0.5, 15, 0.3, 0.3, 0.3, 0.1);
				serverLevel.playSound(null, x, y, z, SoundEvents.FIRE_AMBIENT, SoundSource.BLOCKS, 1.0f, 1.0f);
			}
		} else {
			// This return also skips the durability loss and setMode, so a locked or unknown mode
			// costs nothing.
			return; // Неизвестный режим или не открыт
		}
		
		// Урон предмету
		if (entity instanceof LivingEntity living) {
			// The entity is already known to be a Player, which is a LivingEntity, so this runs on
			// every successful cast.
			itemstack.hurtAndBreak(1, living, EquipmentSlot.MAINHAND);
		}
		
		// Сохраняем текущий режим
		MagicModeHandler.setMode(player, mode);
	}
}
