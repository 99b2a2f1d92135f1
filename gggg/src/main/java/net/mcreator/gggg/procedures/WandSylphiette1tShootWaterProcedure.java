/*
 * Casts the water spell from a held item on the server. The player's current mode must be the
 * water mode and that mode must be unlocked; after that, mana is spent. A WaterProjectileEntity is
 * then launched straight along the look direction, with splash particles and a high-speed splash
 * sound. The stack takes one point of damage in the main-hand slot, and the mode captured
 * beforehand is set again afterwards.
 */
package net.mcreator.gggg.procedures;

import net.mcreator.gggg.entity.WaterProjectileEntity;
import net.mcreator.gggg.init.GgggModEntities;
import net.mcreator.gggg.init.MagicModeHandler;
import net.mcreator.gggg.init.ManaHandler;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WandSylphiette1tShootWaterProcedure {
	public static void execute(Level world, Player entity, ItemStack itemstack) {
		// Server only, non-empty stack, mode 1 selected and unlocked, then the mana.
		if (world == null || entity == null || itemstack.isEmpty()) return;
		if (world instanceof ServerLevel _level) {
			int mode = MagicModeHandler.getCurrentMode(entity);
			if (mode != MagicModeHandler.MODE_WATER || !MagicModeHandler.isUnlocked(entity, MagicModeHandler.MODE_WATER)) {
				return;
			}
			// Mana is taken only after both mode checks pass, so a wrong or locked mode costs
			// nothing.
			if (!ManaHandler.tryConsumeMana(entity, ManaHandler.COST_WATER)) {
				return;
			}

			// The entity type comes from the deferred holder through get(), so the registry must
			// be populated before this runs.
			WaterProjectileEntity projectile = new WaterProjectileEntity(
				GgggModEntities.WATER_PROJECTILE.get(), entity, _level, null
			);
			// Speed 3.0 with zero inaccuracy sends the shot straight along the look direction.
			projectile.shoot(
				entity.getViewVector(1).x,
				entity.getViewVector(1).y,
				entity.getViewVector(1).z,
				3.0f,
				0.0f
			);
			_level.addFreshEntity(projectile);

			_level.sendParticles(
				ParticleTypes.SPLASH,
				entity.getX(),
				entity.getEyeY(),
				entity.getZ(),
				20, 0.3, 0.3, 0.3, 0.2
			);

			// Pitch 1.5 raises the high-speed splash sound above normal pitch.
			_level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
					SoundEvents.PLAYER_SPLASH_HIGH_SPEED, SoundSource.PLAYERS, 1.0f, 1.5f);
			// Damaging the item may reset the magic mode, so it is restored afterwards
			{ int currentMode = MagicModeHandler.getCurrentMode(entity);
			// Reading the mode before hurtAndBreak and setting it afterwards keeps the selected
			// spell even if the damage step changes it.
			itemstack.hurtAndBreak(1, entity, EquipmentSlot.MAINHAND);
			MagicModeHandler.setMode(entity, currentMode); }
		}
	}
}
