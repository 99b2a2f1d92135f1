/*
 * Fires a stone-ball projectile from the player's view direction, but only on the server, only
 * when stone mode is both selected and unlocked, and only after the stone-ball mana cost is paid.
 * A check that fails returns before any mana, projectile, effect or durability change happens.
 * After spawning, it plays poof particles and a stone sound, then damages the held item by one
 * while keeping the player's magic mode.
 */
package net.mcreator.gggg.procedures;

import net.mcreator.gggg.entity.StoneBallProjectileEntity;
import net.mcreator.gggg.init.GgggModExtraRegistries;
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

public class RudeusstaffShootStoneBallProcedure {
	public static void execute(Level world, Player entity, ItemStack itemstack) {
		if (world == null || entity == null || itemstack.isEmpty()) return;
		if (world instanceof ServerLevel _level) {
			int mode = MagicModeHandler.getCurrentMode(entity);
			if (mode != MagicModeHandler.MODE_STONE || !MagicModeHandler.isUnlocked(entity, MagicModeHandler.MODE_STONE)) {
				return;
			}
			
			// A false result stops here, so no projectile is spawned and the item takes no damage.
			if (!ManaHandler.tryConsumeMana(entity, ManaHandler.COST_STONE_BALL)) {
				return;
			}
			
			StoneBallProjectileEntity projectile = new StoneBallProjectileEntity(
				GgggModExtraRegistries.STONE_PROJECTILE, entity, _level, null
			);
			// Speed 3.0 along the look vector with 0.0 inaccuracy gives a straight shot with no
			// random spread.
			projectile.shoot(
				entity.getViewVector(1).x, 
				entity.getViewVector(1).y, 
				entity.getViewVector(1).z, 
				3.0f, 
				0.0f
			);
			projectile.setBaseDamage(6.0);
			_level.addFreshEntity(projectile);
			
			_level.sendParticles(
				ParticleTypes.POOF, 
				entity.getX(), 
				entity.getEyeY(), 
				entity.getZ(), 
				15, 0.3, 0.3, 0.3, 0.05
			);
			
			_level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
					SoundEvents.STONE_PLACE, SoundSource.PLAYERS, 1.0f, 1.2f);
			// Damaging the item may reset the magic mode, so it is restored afterwards
			{ int currentMode = MagicModeHandler.getCurrentMode(entity);
			// The damage always goes to the main-hand slot, whichever hand held the stack.
			itemstack.hurtAndBreak(1, entity, EquipmentSlot.MAINHAND);
			MagicModeHandler.setMode(entity, currentMode); }
		}
	}
}
