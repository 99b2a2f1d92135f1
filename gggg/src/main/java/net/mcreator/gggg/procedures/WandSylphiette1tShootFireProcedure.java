package net.mcreator.gggg.procedures;

import net.mcreator.gggg.init.MagicModeHandler;
import net.mcreator.gggg.init.ManaHandler;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WandSylphiette1tShootFireProcedure {
	/**
	 * Modes 4 and 9 both fire. Mode 9 is the bullet mode: a small fireball, 10 mana, speed 2.0.
	 * Mode 4 is a large fireball, 15 mana, speed 1.5.
	 */
	public static void execute(Level world, Player player, ItemStack itemstack) {
		if (world == null || player == null || itemstack.isEmpty()) return;
		
		if (world instanceof ServerLevel _level) {
			int mode = MagicModeHandler.getCurrentMode(player);
			// The unlock check uses whichever of the two modes is currently selected.
			if ((mode != MagicModeHandler.MODE_FIRE && mode != MagicModeHandler.MODE_SMALL_FIRE) || !MagicModeHandler.isUnlocked(player, mode)) {
				return;
			}
			
			boolean isBulletMode = (mode == MagicModeHandler.MODE_SMALL_FIRE);
			int manaCost = isBulletMode ? ManaHandler.COST_FIRE_SMALL : ManaHandler.COST_FIRE;
			
			// Потребляем ману
			if (!ManaHandler.tryConsumeMana(player, manaCost)) {
				return;
			}
			
			// Pick the fireball type based on mode
			String entityId = isBulletMode ? "minecraft:small_fireball" : "minecraft:fireball";
			
			// Spawn correct projectile entity
			BuiltInRegistries.ENTITY_TYPE.get(
				Identifier.parse(entityId)
			).ifPresent(reference -> {
				// Create new entity instance from the registry entry
				Entity projectile = reference.value().create(_level, EntitySpawnReason.EVENT);
				// If the type is missing or creation returns null, no projectile spawns. Mana,
				// effects and durability still apply.
				if (projectile != null) {
					// Set spawn position relative to player
					projectile.setPos(
						player.getX(),
						player.getEyeY() - 0.1,
						player.getZ()
					);
					
					// Set velocity based on player's look direction
					double dirX = player.getViewVector(1.0F).x;
					double dirY = player.getViewVector(1.0F).y;
					double dirZ = player.getViewVector(1.0F).z;
					
					// Set projectile speed
					double speed = isBulletMode ? 2.0 : 1.5;
					// The view vector is unit length, so speed 2.0 gives 2 blocks per tick in the
					// look direction.
					projectile.setDeltaMovement(
						dirX * speed,
						dirY * speed,
						dirZ * speed
					);
					
					// Set owner for authorship
					if (projectile instanceof Projectile proj) {
						proj.setOwner(player);
					}
					
					// Add projectile to world
					_level.addFreshEntity(projectile);
				}
			});
			
			// Visual and sound effects for firing
			_level.sendParticles(
				ParticleTypes.FLAME,
				player.getX(), player.getEyeY(), player.getZ(),
				isBulletMode ? 15 : 30,  // More particles for fireball
				0.3, 0.3, 0.3,
				0.1
			);
			
			_level.playSound(null, player.getX(), player.getY(), player.getZ(),
					SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 1.0f, isBulletMode ? 1.3f : 1.0f);  // Higher pitch for bullet mode
			
			// Apply durability damage and restore mode
			{ int currentMode = MagicModeHandler.getCurrentMode(player);
			// The mode is read before damaging the item and written back after it, so the damage
			// cannot leave the player in another mode.
			itemstack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
			MagicModeHandler.setMode(player, currentMode); }
		}
	}
}
